/*
 * Toggles a record's star, updates its icon at once, stores the new value and reloads the list.
 */
package unnamed;

import android.view.View;

import com.call.callrecorder.voice.R;

final class FavoriteClickListener implements View.OnClickListener {

    private CallListAdapter adapter;
    private CallRecord item;
    private CallRecordViewHolder holder;

    FavoriteClickListener(CallListAdapter adapter, CallRecord item, CallRecordViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only a value of exactly 1 is treated as starred; 0 or any other value becomes 1.
        if (item.important == 1) {
            item.important = 0;
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_unselect);
        } else {
            item.important = 1;
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_selected);
        }
        // The database write comes before reload(), so the reloaded list reflects the new value.
        adapter.database.updateImportant(item);
        adapter.reload();
    }
}
