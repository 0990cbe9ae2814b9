package com.zendedor.callrecord.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.call.callrecorder.voice.R;

import unnamed.AnimationCallback;
import unnamed.FrameAnimator;
import unnamed.ItemLabelProvider;
import unnamed.ScrollerAnimationListener;
import unnamed.ScrollerFadeInListener;
import unnamed.ScrollerFadeOutListener;
import unnamed.ScrollerHideRunnable;
import unnamed.ScrollerScrollListener;

/**
 * Scroll bar laid over the right edge of a RecyclerView. The thumb follows the list; dragging it
 * scrolls the list and shows the label of the row at the thumb (ItemLabelProvider) in a bubble
 * beside it. The bar fades in when the list or the thumb is dragged and fades out after 1.5 s idle.
 * Touches away from the thumb, or while the bar is hidden, go on to the list below.
 */
public class FastScroller extends FrameLayout {
    private static final long HIDE_DELAY = 1500L;
    private static final long FADE_DURATION = 200L;

    private final View thumb;
    private final TextView bubble;
    private final int touchWidth;
    private final ScrollerHideRunnable hideRunnable = new ScrollerHideRunnable(this);
    private RecyclerView recyclerView;
    private FrameAnimator fadeAnimator;
    private float scrollProgress;
    private boolean dragging;
    private boolean scrollbarEnabled = true;
    private boolean scrollbarShown;
    private boolean fadingIn;
    private boolean fadingOut;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        this.touchWidth = (int) (32 * density);
        this.thumb = new View(context);
        this.thumb.setBackgroundColor(getResources().getColor(R.color.primary_color));
        addView(this.thumb, new LayoutParams((int) (8 * density), (int) (48 * density), Gravity.TOP | Gravity.RIGHT));
        this.bubble = new TextView(context);
        this.bubble.setGravity(Gravity.CENTER);
        this.bubble.setTextColor(Color.WHITE);
        this.bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        this.bubble.setBackgroundColor(getResources().getColor(R.color.accent_color));
        this.bubble.setVisibility(View.INVISIBLE);
        LayoutParams bubbleParams = new LayoutParams((int) (64 * density), (int) (64 * density), Gravity.TOP | Gravity.RIGHT);
        bubbleParams.rightMargin = (int) (24 * density);
        addView(this.bubble, bubbleParams);
        setAlpha(0f);
    }

    /**
     * Follows this list; its adapter gives the bubble's labels when it is an ItemLabelProvider.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new ScrollerScrollListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float thumbTop = this.thumb.getTranslationY();
                if (this.recyclerView == null || !this.scrollbarEnabled || !this.scrollbarShown
                        || event.getX() < getWidth() - this.touchWidth || event.getY() < thumbTop - this.touchWidth / 2
                        || event.getY() > thumbTop + this.thumb.getHeight() + this.touchWidth / 2) {
                    return false;
                }
                removeCallbacks(this.hideRunnable);
                this.dragging = true;
                // falls through: the thumb centres on the finger
            case MotionEvent.ACTION_MOVE:
                if (this.dragging) {
                    float thumbHeight = this.thumb.getHeight();
                    setScrollProgress(this, (event.getY() - thumbHeight / 2) / (getHeight() - thumbHeight));
                    scrollListToThumb();
                }
                return this.dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.dragging) {
                    this.dragging = false;
                    this.bubble.setVisibility(View.INVISIBLE);
                    postDelayed(this.hideRunnable, HIDE_DELAY);
                    return true;
                }
                return false;
            default:
                return this.dragging;
        }
    }

    // Scrolls the list to the thumb's share of its scroll range and labels the row found there.
    private void scrollListToThumb() {
        RecyclerView list = this.recyclerView;
        int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
        list.scrollBy(0, Math.round(this.scrollProgress * range) - list.computeVerticalScrollOffset());
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter instanceof ItemLabelProvider && adapter.getItemCount() > 0) {
            int position = Math.min(adapter.getItemCount() - 1, (int) (this.scrollProgress * adapter.getItemCount()));
            this.bubble.setText(((ItemLabelProvider) adapter).getItemLabel(position));
            this.bubble.setVisibility(this.bubble.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void fade(float toAlpha, AnimationCallback endCallback) {
        if (this.fadingIn || this.fadingOut) {
            // the callback of the running fade clears its flag
            this.fadeAnimator.cancel();
        }
        this.fadeAnimator = new FrameAnimator(getAlpha(), toAlpha).setDuration(FADE_DURATION);
        this.fadeAnimator.addFrameCallback(new ScrollerAnimationListener(this));
        this.fadeAnimator.setAnimationCallback(endCallback);
        this.fadeAnimator.start();
    }

    public static void showScrollbar(FastScroller scroller) {
        scroller.scrollbarEnabled = true;
        scroller.scrollbarShown = true;
        scroller.fade(1f, new ScrollerFadeInListener(scroller));
        scroller.fadingIn = true;
    }

    public static void hideScrollbar(FastScroller scroller) {
        if (scroller.dragging || !scroller.scrollbarShown) {
            return;
        }
        scroller.scrollbarShown = false;
        scroller.fade(0f, new ScrollerFadeOutListener(scroller));
        scroller.fadingOut = true;
    }

    /**
     * Progress is 0 at the top of the list and 1 at the bottom; the thumb and the bubble move with it.
     */
    public static void setScrollProgress(FastScroller scroller, float progress) {
        // NaN (a list that cannot scroll) counts as the top
        scroller.scrollProgress = progress > 1f ? 1f : (progress > 0f ? progress : 0f);
        float thumbTop = scroller.scrollProgress * (scroller.getHeight() - scroller.thumb.getHeight());
        scroller.thumb.setTranslationY(thumbTop);
        float bubbleTop = thumbTop + (scroller.thumb.getHeight() - scroller.bubble.getHeight()) / 2f;
        scroller.bubble.setTranslationY(Math.max(0f, Math.min(bubbleTop, scroller.getHeight() - scroller.bubble.getHeight())));
    }

    public static void setAnimationProgress(FastScroller scroller, float alpha) {
        scroller.setAlpha(alpha);
    }

    public static void setScrollbarEnabled(FastScroller scroller, boolean enabled) {
        scroller.scrollbarEnabled = enabled;
        if (!enabled) {
            hideScrollbar(scroller);
        }
    }

    public static void setFadingIn(FastScroller scroller, boolean fadingIn) {
        scroller.fadingIn = fadingIn;
    }

    public static void setFadingOut(FastScroller scroller, boolean fadingOut) {
        scroller.fadingOut = fadingOut;
    }

    public static boolean isDragging(FastScroller scroller) {
        return scroller.dragging;
    }

    // Off while the list is too short to need the bar.
    public static boolean isScrollTrackingEnabled(FastScroller scroller) {
        return scroller.scrollbarEnabled;
    }

    public static boolean isScrollbarShown(FastScroller scroller) {
        return scroller.scrollbarShown;
    }

    public static Runnable getHideRunnable(FastScroller scroller) {
        return scroller.hideRunnable;
    }
}
