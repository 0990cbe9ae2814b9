/*
 * On each animation frame, copies the animator's current value, which must be a Float for the
 * cast, into the scroller's animation progress and redraws it.
 */
package unnamed;

import com.zendedor.callrecord.utils.FastScroller;

public final class ScrollerAnimationListener implements FrameCallback {
    private FastScroller scroller;

    public ScrollerAnimationListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public final void onFrame(FrameAnimator animation) {
        FastScroller.setAnimationProgress(this.scroller, ((Float) animation.getCurrentValue()).floatValue());
        this.scroller.invalidate();
    }
}
