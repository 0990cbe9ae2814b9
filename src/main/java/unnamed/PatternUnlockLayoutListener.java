/*
 * Waits for the unlock screen's ad container to be laid out, then asks the activity to load an ad
 * sized to it.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.zendedor.callrecord.PatternUnlockActivity;

public final class PatternUnlockLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private PatternUnlockActivity activity;
    private LinearLayout layout;

    public PatternUnlockLayoutListener(PatternUnlockActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }
    @Override
    public final void onGlobalLayout() {
        // Removes itself at once, so one registration loads at most once; API levels before
        // JELLY_BEAN only have the older remove method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        int containerWidth = layout.getMeasuredWidth();
        int containerHeight = layout.getMeasuredHeight();
        // A zero width or height skips the load, and it is not retried.
        if (containerWidth > 0 && containerHeight > 0) {
            PatternUnlockActivity.loadAd(activity, containerWidth, containerHeight);
        }
    }
}
