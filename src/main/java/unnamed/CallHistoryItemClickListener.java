package unnamed;

import android.view.View;

/**
 * Click listener cho mỗi item trong CallHistoryAdapter
 */
final class CallHistoryItemClickListener implements View.OnClickListener {
    private CallHistoryAdapter adapter;
    // Reference trực tiếp đến item tại thời điểm tạo
    private CallHistoryEntry entry;

    CallHistoryItemClickListener(CallHistoryAdapter adapter, CallHistoryEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    /**
     * Adds the tapped number to whichever list the activity shows, refreshes that list, then
     * closes the history dialog.
     */
    @Override
    public final void onClick(View vClick) {
        if (adapter.activity.excludedMode) {
            adapter.activity.numberStore.addExcludedPhone(entry.phoneNumber);
        } else {
            adapter.activity.numberStore.addOnlyRecordPhone(entry.phoneNumber);
        }
        adapter.activity.listAdapter.refresh();
        adapter.activity.callHistoryDialog.dismiss();
    }
}
