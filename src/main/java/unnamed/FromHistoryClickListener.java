package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.zendedor.callrecord.BlackAndWhiteListActivity;

/**
 * Click listener cho BlackAndWhiteListActivity
 */
public final class FromHistoryClickListener implements View.OnClickListener {
    private BlackAndWhiteListActivity activity;

    public FromHistoryClickListener(BlackAndWhiteListActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the option dialog and opens the history dialog if one was built. When callHistoryDialog
     * is null, only the option dialog closes.
     */
    @Override
    public final void onClick(View vClick) {
        activity.addNumberDialog.dismiss();
        if (activity.callHistoryDialog != null) {
            // The width is 90% of the screen, set after show() so the window applies it.
            int dialogWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
            activity.callHistoryDialog.show();
            activity.callHistoryDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
