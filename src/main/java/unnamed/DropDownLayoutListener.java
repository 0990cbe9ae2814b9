package unnamed;

import android.graphics.drawable.ScaleDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * The arrow's height follows the text view's height, which is only known after layout. When the
 * height changes, the arrow is given its new bounds so it stays centred.
 */
final class DropDownLayoutListener implements View.OnLayoutChangeListener {
    private TextView textView;
    private ScaleDrawable arrow;

    DropDownLayoutListener(SpinnerItemAdapter adapter, TextView textView, ScaleDrawable arrow) {
        this.textView = textView;
        this.arrow = arrow;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a new height changes the arrow; resetting it otherwise would lay out again forever.
        if (bottom - top != oldBottom - oldTop) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        }
    }
}
