/*
 * Handles the dismiss button of the main activity's exit dialog.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    private MainActivity activity;
    public DialogDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed first. Back-exit is then permitted again, and a delayed refresh of
        // the main screen is scheduled.
        MainActivity.getExitDialog(this.activity).dismiss();
        MainActivity.allowBackExit(this.activity, true);
        MainActivity.refreshAfterDelay(this.activity);
    }
}
