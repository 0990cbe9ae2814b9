/*
 * When the attached animation ends, clears the scroller's fading-in flag and requests a redraw so
 * the settled state is drawn.
 */
package unnamed;

import com.zendedor.callrecord.utils.FastScroller;

public final class ScrollerFadeInListener extends AnimationCallback {
    private FastScroller scroller;

    public ScrollerFadeInListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public final void onAnimationEnd(FrameAnimator animation) {
        FastScroller.setFadingIn(this.scroller, false);
        this.scroller.invalidate();
    }
}
