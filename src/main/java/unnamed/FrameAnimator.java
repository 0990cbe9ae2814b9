package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Animates a float from a start value to an end value over a duration. Frames are run by the
 * AnimationFrameHandler of the thread that calls start(), so that thread needs a Looper; every frame
 * hands the new value to the FrameCallbacks, and the AnimationCallback hears the end.
 */
public final class FrameAnimator {
    static final ThreadLocal activeAnimations = new ListThreadLocal();
    static final ThreadLocal pendingAnimations = new ListThreadLocal();
    static final ThreadLocal delayedAnimations = new ListThreadLocal();
    static final ThreadLocal readyAnimations = new ListThreadLocal();
    static final ThreadLocal endingAnimations = new ListThreadLocal();
    private static final ThreadLocal<AnimationFrameHandler> frameHandler = new ThreadLocal<>();
    // Time between two frames, in milliseconds.
    static long frameDelay = 10L;
    // Time between the first frame message and the first value change, in milliseconds.
    long startDelay;
    private final float startValue;
    private final float endValue;
    private long duration = 300L;
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private final ArrayList<FrameCallback> frameCallbacks = new ArrayList<>();
    private AnimationCallback animationCallback;
    private float currentValue;
    // Set by start(), cleared when the animator ends or is cancelled.
    private boolean started;
    // False while a started animator waits out its start delay.
    private boolean running;
    // -1 until the first frame after the start (and the start delay) fixes it.
    private long startTime = -1L;
    private long delayStartTime = -1L;

    public FrameAnimator(float startValue, float endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.currentValue = startValue;
    }

    public FrameAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void addFrameCallback(FrameCallback callback) {
        this.frameCallbacks.add(callback);
    }

    public void setAnimationCallback(AnimationCallback callback) {
        this.animationCallback = callback;
    }

    public Object getCurrentValue() {
        return this.currentValue;
    }

    /**
     * Queues the animator; the next message of the thread's handler starts it. Starting it again
     * while it runs begins it anew from the start value.
     */
    public void start() {
        this.removeFromLists();
        this.started = true;
        this.running = this.startDelay == 0L;
        this.startTime = -1L;
        this.delayStartTime = -1L;
        ((ArrayList)pendingAnimations.get()).add(this);
        AnimationFrameHandler handler = frameHandler.get();
        if(handler == null) {
            handler = new AnimationFrameHandler();
            frameHandler.set(handler);
        }

        handler.sendEmptyMessage(0);
    }

    /**
     * Stops where it is; the AnimationCallback still hears the end. Does nothing when not started.
     */
    public void cancel() {
        if(this.started) {
            this.endAnimation();
        }
    }

    void startAnimation() {
        ((ArrayList)activeAnimations.get()).add(this);
    }

    /**
     * Runs one frame and tells whether the animator reached its end value.
     */
    boolean animationFrame(long currentTime) {
        if(this.startTime < 0L) {
            this.startTime = currentTime;
        }

        float fraction = this.duration > 0L ? (float)(currentTime - this.startTime) / (float)this.duration : 1.0F;
        boolean done = fraction >= 1.0F;
        this.currentValue = this.startValue + this.interpolator.getInterpolation(Math.min(fraction, 1.0F)) * (this.endValue - this.startValue);
        for(int index = 0; index < this.frameCallbacks.size(); ++index) {
            this.frameCallbacks.get(index).onFrame(this);
        }

        return done;
    }

    // True once the start delay has passed since the first frame that saw this animator.
    static boolean isStartDelayOver(FrameAnimator animator, long currentTime) {
        if(animator.delayStartTime < 0L) {
            animator.delayStartTime = currentTime;
            return false;
        }

        if(currentTime - animator.delayStartTime >= animator.startDelay) {
            animator.startTime = animator.delayStartTime + animator.startDelay;
            return true;
        }

        return false;
    }

    static void setRunning(FrameAnimator animator, boolean running) {
        animator.running = running;
    }

    static void end(FrameAnimator animator) {
        animator.endAnimation();
    }

    private void endAnimation() {
        this.removeFromLists();
        this.started = false;
        this.running = false;
        if(this.animationCallback != null) {
            this.animationCallback.onAnimationEnd(this);
        }
    }

    private void removeFromLists() {
        ((ArrayList)activeAnimations.get()).remove(this);
        ((ArrayList)pendingAnimations.get()).remove(this);
        ((ArrayList)delayedAnimations.get()).remove(this);
    }
}
