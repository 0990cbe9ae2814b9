package unnamed;

import android.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;

import com.call.callrecorder.voice.R;
import com.zendedor.callrecord.BlackAndWhiteListActivity;

/**
 * "Type a number" in the add-number dialog: closes it and opens the input dialog, whose buttons
 * get this listener so they can reach the activity.
 */
public final class FromNonContactClickListener implements View.OnClickListener {
    final BlackAndWhiteListActivity activity;

    public FromNonContactClickListener(BlackAndWhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.addNumberDialog.dismiss();
        AppCompatEditText input = new AppCompatEditText(activity);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.add_number);
        builder.setView(input);
        builder.setPositiveButton(R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, null);
        activity.numberInputDialog = builder.create();
        // The keyboard opens with the dialog; the InputDialog listeners hide it through the
        // focused field's window token.
        activity.numberInputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        activity.numberInputDialog.show();
        input.requestFocus();
        // The buttons are replaced after show() so a click runs the listeners instead of
        // closing the dialog by itself.
        ((AlertDialog) activity.numberInputDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new InputDialogConfirmListener(this, input));
        ((AlertDialog) activity.numberInputDialog).getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new InputDialogCloseListener(this));
    }
}
