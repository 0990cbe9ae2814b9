/*
 * A template RecyclerView adapter. Subclasses supply countItems, typeOfItem, createItemHolder and
 * bindItemHolder, and the framework callbacks forward to them.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class AbstractItemAdapter<VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<VH> {

    private boolean enabled = false;

    public AbstractItemAdapter() {
    }

    public abstract int countItems();

    public abstract int typeOfItem(int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public abstract VH createItemHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The offset term adds zero whether or not enabled is set. Positions therefore reach
        // subclasses unchanged, for example position 3 binds item 3.
        int p = position + (enabled ? 0 : 0);
        bindItemHolder(holder, p);
    }

    public abstract void bindItemHolder(VH holder, int position);

    @Override
    public int getItemCount() {
        return countItems() + (enabled ? 0 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int p = position + (enabled ? 0 : 0);
        return typeOfItem(p);
    }

}
