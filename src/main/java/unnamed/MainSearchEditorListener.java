/*
 * Handles editor actions from the main screen's search field.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendedor.callrecord.MainActivity;

public final class MainSearchEditorListener implements TextView.OnEditorActionListener {
    private MainActivity activity;
    public MainSearchEditorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled here: it hides the keyboard and returns
        // true to consume the event. Other actions return false so default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.activity.hideSearchKeyboard();
            return true;
        }
        return false;
    }
}
