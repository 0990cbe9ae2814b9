/*
 * Cancel button for the delete dialogs; it dismisses whatever dialog the adapter last stored.
 */
package unnamed;

import android.view.View;

final class DeleteDialogCancelListener implements View.OnClickListener {

    private CallListAdapter adapter;

    DeleteDialogCancelListener(CallListAdapter callListAdapter) {
        this.adapter = callListAdapter;
    }

    @Override
    public void onClick(View v) {
        // This works only while adapter.deleteDialog points at the dialog that owns this button;
        // building a newer dialog replaces that field.
        adapter.deleteDialog.dismiss();
    }
}
