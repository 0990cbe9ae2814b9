/*
 * When the attached animation ends, clears the scroller's fading-out flag and requests a redraw so
 * the settled state is drawn.
 */
package unnamed;

import com.zendedor.callrecord.utils.FastScroller;

public final class ScrollerFadeOutListener extends AnimationCallback {
    private FastScroller scroller;

    public ScrollerFadeOutListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public final void onAnimationEnd(FrameAnimator animation) {
        FastScroller.setFadingOut(this.scroller, false);
        this.scroller.invalidate();
    }
}
