/*
 * Long-click handler tied to one adapter row; it changes the adapter's shared selection state and
 * shows the activity's select bar.
 */
package unnamed;

import android.view.View;

/**
 * Long press on a row: enters select mode with this record selected.
 */
final class ItemLongClickListener implements View.OnLongClickListener {

    private CallListAdapter adapter;
    private CallRecord item;

    ItemLongClickListener(CallListAdapter adapter, CallRecord item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press while select mode is already on changes nothing.
        if (!adapter.selectMode) {
            adapter.selectMode = true;
            adapter.selectedItems.add(item);
            adapter.activity.selectBar.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        // Returning true consumes the long press.
        return true;
    }
}
