package unnamed;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {

    private CallListAdapter adapter;

    DialogDismissListener(CallListAdapter callListAdapter) {
        this.adapter = callListAdapter;
    }

    @Override
    public void onClick(View v) {
        // Dismisses whichever dialog is currently stored in the adapter's deleteDialog.
        adapter.deleteDialog.dismiss();
    }
}
