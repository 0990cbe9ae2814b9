/*
 * Hides the search keyboard when the search field loses focus while empty; gaining focus, or
 * losing it with text still typed, does nothing.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * Focus listener cho search EditText
 */
public final class MainSearchFocusListener implements View.OnFocusChangeListener {
    private MainActivity activity;

    public MainSearchFocusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View vFocus, boolean hasFocus) {
        if (hasFocus) {
        } else if (!hasFocus && MainActivity.getSearchEditText(activity).getText().length() == 0) {
            activity.hideSearchKeyboard();
        }
    }
}
