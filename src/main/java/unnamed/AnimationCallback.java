package unnamed;

/**
 * Told when a FrameAnimator ends, whether it ran to its end value or was cancelled.
 */
public abstract class AnimationCallback {
    public abstract void onAnimationEnd(FrameAnimator animator);
}
