/*
 * Opens the row's overflow popup with four actions: delete, share, call, and adding or removing
 * the number from the excluded list. The label order here sets the positions that
 * PopupItemClickListener switches on, so the two lists and that switch must change together.
 */
package unnamed;

import android.view.View;

import com.call.callrecorder.voice.R;

import java.util.ArrayList;
import java.util.List;

final class MenuClickListener implements View.OnClickListener {

    private CallListAdapter adapter;
    private CallRecordViewHolder holder;
    private CallRecord item;

    MenuClickListener(CallListAdapter adapter, CallRecordViewHolder holder, CallRecord item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The excluded list is read from the database on every menu tap, so the fourth label
        // reflects the current stored state.
        boolean isExcludedPhone = CallUtils.isNumberInList(item.phoneNumber, adapter.database.getExcludedPhones());
        List<String> listString = new ArrayList<>();
        listString.add(adapter.activity.getResources().getString(R.string.common_str_del));
        listString.add(adapter.activity.getResources().getString(R.string.share_with));
        listString.add(adapter.activity.getResources().getString(R.string.call));
        // Only the label of the fourth entry changes; its icon stays the same in both cases.
        if (isExcludedPhone) {
            listString.add(adapter.activity.getResources().getString(R.string.included_list_new));
        } else {
            listString.add(adapter.activity.getResources().getString(R.string.options_exclude_new));
        }
        // Icons are added in the same order as the labels, one per entry, so index i of both lists
        // describes one row.
        List<Integer> listIcon = new ArrayList<>();
        listIcon.add(R.drawable.ic_delete_a_call);
        listIcon.add(R.drawable.ic_share_a_call);
        listIcon.add(R.drawable.ic_call);
        listIcon.add(R.drawable.ic_add_to_white_list);
        ActionPopup popup = new ActionPopup(adapter.activity, holder.menuLayout, listString, listIcon);
        // The exclusion state found here is passed on, so the click handler toggles from the same
        // state the label showed.
        popup.listView.setOnItemClickListener(new PopupItemClickListener(adapter, popup, item, isExcludedPhone));
    }
}
