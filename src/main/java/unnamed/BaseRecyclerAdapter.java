/*
 * A shared abstract base between RecyclerView.Adapter and this package's adapters, adding no state
 * or behaviour.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {


    public BaseRecyclerAdapter() {

    }

}
