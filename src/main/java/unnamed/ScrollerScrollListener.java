/*
 * Keeps the fast scroller in step with the list. Scroll events update its progress only while
 * tracking is enabled and the scroller itself is not being dragged. State changes show the bar
 * when the list is dragged and schedule hiding it 1.5 seconds after scrolling goes idle.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.zendedor.callrecord.utils.FastScroller;

public final class ScrollerScrollListener extends RecyclerView.OnScrollListener {
    private FastScroller scroller;

    public ScrollerScrollListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!FastScroller.isDragging(this.scroller) && FastScroller.isScrollTrackingEnabled(this.scroller)) {
            // Progress is offset over scrollable distance; e.g. offset 300, range 2000 and extent
            // 800 give 300 / 1200 = 0.25.
            int availableScrollHeight = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
            FastScroller.setScrollProgress(this.scroller, ((float) recyclerView.computeVerticalScrollOffset()) / ((float) availableScrollHeight));
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int childCount = recyclerView.getChildCount();
        // Fewer than two items per laid-out child disables the bar whatever the new state is; e.g.
        // 15 items with 10 children gives 1.5.
        if (((float) recyclerView.getAdapter().getItemCount()) / ((float) childCount) < 2.0f) {
            FastScroller.setScrollbarEnabled(this.scroller, false);
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !FastScroller.isDragging(this.scroller)) {
            this.scroller.postDelayed(FastScroller.getHideRunnable(this.scroller), 1500L);
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Any pending hide is cancelled first, so a delay scheduled by an earlier idle state
            // cannot hide the bar during this drag.
            this.scroller.removeCallbacks(FastScroller.getHideRunnable(this.scroller));
            if (!FastScroller.isScrollbarShown(this.scroller)) {
                FastScroller.showScrollbar(this.scroller);
            }
        }
    }
}
