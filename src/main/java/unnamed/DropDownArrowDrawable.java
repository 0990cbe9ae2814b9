/*
 * A ScaleDrawable that shows a spinner's drop-down arrow next to a TextView. It reports a height
 * at least as tall as the text.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.widget.TextView;

final class DropDownArrowDrawable extends ScaleDrawable {
    private TextView textView;

    DropDownArrowDrawable(SpinnerItemAdapter adapter, Drawable icon, int gravity, float scaleWidth,
                          float scaleHeight, TextView tv) {
        // The icon is always centred with scale factors of 1.0, whatever gravity and scale values
        // are passed. The adapter argument is not kept.
        super(icon, Gravity.CENTER, 1.0f, 1.0f);
        textView = tv;
    }

    // Reports at least the text view's height so the arrow is centred vertically.
    @Override
    public final int getIntrinsicHeight() {
        // Before layout the text view's height is 0, so the icon's own height is used. Afterwards
        // a 24 px icon in a 48 px view yields 48.
        return Math.max(super.getIntrinsicHeight(), textView.getHeight());
    }
}
