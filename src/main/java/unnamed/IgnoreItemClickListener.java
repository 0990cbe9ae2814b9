/*
 * Opens the contact for the number in the tapped black or white list row, read from the adapter's
 * current items at the position captured when the row was bound.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.BlackAndWhiteListActivity;

/**
 * Click listener cho mỗi item trong IgnoreListAdapter
 */
final class IgnoreItemClickListener implements View.OnClickListener {
    private IgnoreListAdapter adapter;
    private int position;

    IgnoreItemClickListener(IgnoreListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BlackAndWhiteListActivity.openContact(adapter.activity, adapter.items.get(position));
    }
}
