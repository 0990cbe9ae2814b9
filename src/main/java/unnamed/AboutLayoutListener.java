package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.zendedor.callrecord.AboutActivity;

/**
 * One-shot layout listener that loads the ad sized to the container once it has been measured.
 */
public final class AboutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private AboutActivity activity;
    private LinearLayout layout;

    public AboutLayoutListener(AboutActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so it runs only once. Before API 16 only the older method name exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        int containerWidth = layout.getMeasuredWidth();
        int containerHeight = layout.getMeasuredHeight();
        // A container of zero width or height loads no ad.
        if (containerWidth > 0 && containerHeight > 0) {
            AboutActivity.loadAds(activity, containerWidth, containerHeight);
        }
    }
}
