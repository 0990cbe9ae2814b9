/*
 * Deletes every selected call, both its database row and its recording file. It then clears the
 * selection, triggers the activity's cancel button, dismisses the delete dialog and shows a loaded
 * full-screen ad when StorageDateUtils allows.
 */
package unnamed;

import android.view.View;

final class DeleteAllClickListener implements View.OnClickListener {

    private CallListAdapter adapter;

    DeleteAllClickListener(CallListAdapter _adapter) {
        this.adapter = _adapter;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < adapter.selectedItems.size(); i++) {
            CallRecord item = (CallRecord) adapter.selectedItems.get(i);
            adapter.database.deleteCall(item);
            // The list is reloaded once per deleted item, not once at the end.
            adapter.reload();
            CallUtils.deleteFile(item.filePath);
        }
        adapter.clearSelection();
        adapter.activity.cancelButton.performClick();
        adapter.deleteDialog.dismiss();

        if (StorageDateUtils.canShowAd(adapter.activity)) {
            if (adapter.activity.fullScreenAd != null) {
                if (adapter.activity.fullScreenAd.isLoaded()) {
                    adapter.activity.fullScreenAd.show();
                }
            }
        }


    }

}
