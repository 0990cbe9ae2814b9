/*
 * Task that hides the fast scroller's scrollbar when it runs, so it can be posted with a delay and
 * cancelled.
 */
package unnamed;

import com.zendedor.callrecord.utils.FastScroller;

public final class ScrollerHideRunnable implements Runnable {
    private FastScroller scroller;

    public ScrollerHideRunnable(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public final void run() {
        FastScroller.hideScrollbar(this.scroller);
    }
}
