/*
 * Deletes one call's row and recording file, reloads the list and closes the delete dialog, then
 * shows the full-screen ad if it is permitted and already loaded.
 */
package unnamed;

import android.view.View;

final class DeleteItemClickListener implements View.OnClickListener {

    private CallListAdapter adapter;
    private CallRecord item;

    DeleteItemClickListener(CallListAdapter _adapter, CallRecord _item) {
        this.adapter = _adapter;
        this.item = _item;
    }

    @Override
    public final void onClick(View v) {
        adapter.database.deleteCall(item);
        adapter.reload();
        CallUtils.deleteFile(item.filePath);
        adapter.deleteDialog.dismiss();

        // All three checks must pass; a missing or unloaded ad is skipped without notice.
        if (StorageDateUtils.canShowAd(adapter.activity)) {
            if (adapter.activity.fullScreenAd != null) {
                if (adapter.activity.fullScreenAd.isLoaded()) {
                    adapter.activity.fullScreenAd.show();
                }
            }
        }
    }

}
