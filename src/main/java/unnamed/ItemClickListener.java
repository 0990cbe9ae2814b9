/*
 * Handles a tap on a call row. In select mode it adds or removes the record from the adapter's
 * selection and updates the checkbox. Otherwise it opens the player screen for that record.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

final class ItemClickListener implements View.OnClickListener {

    private CallListAdapter adapter;
    private CallRecord item;
    private CallRecordViewHolder holder;

    ItemClickListener(CallListAdapter adapter, CallRecord item, CallRecordViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The selection list and the checkbox are changed together, so the next bind's isSelected
        // check agrees with what the user sees.
        if(adapter.selectMode) {
            if (CallListAdapter.isItemSelected(adapter, item)) {
                adapter.selectedItems.remove(item);
                holder.checkBox.setChecked(false);
            } else {
                adapter.selectedItems.add(item);
                holder.checkBox.setChecked(true);
            }
        } else {
            // The record travels as a Serializable extra under the player's key and is also placed
            // in the player's static pendingRecord, so the player can read it either way.
            Intent intent = new Intent(adapter.activity, PlayFileRecoderActivity.class);
            Bundle args = new Bundle();
            args.putSerializable(PlayFileRecoderActivity.contactInfoKey, item);
            intent.putExtras(args);
            PlayFileRecoderActivity.pendingRecord = item;
            adapter.activity.startActivity(intent);
        }
    }
}
