package unnamed;

import android.view.View;

import com.zendedor.callrecord.BlackAndWhiteListActivity;

/**
 * "From contacts" in the add-number dialog: closes the dialog and opens the contact picker.
 */
public final class FromContactClickListener implements View.OnClickListener {
    private BlackAndWhiteListActivity activity;

    public FromContactClickListener(BlackAndWhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.addNumberDialog.dismiss();
        BlackAndWhiteListActivity.pickContact(activity);
    }
}
