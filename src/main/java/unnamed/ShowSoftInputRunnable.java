/*
 * Gives focus to the main screen's search field and asks for the soft keyboard. It is posted from
 * the search expand listener.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zendedor.callrecord.MainActivity;

final class ShowSoftInputRunnable implements Runnable {
    private SearchActionExpandListener listener;

    ShowSoftInputRunnable(SearchActionExpandListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Focus is requested first because showSoftInput acts on the view that holds input focus.
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        MainActivity.getSearchEditText(this.listener.activity).requestFocus();
        ((InputMethodManager) this.listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(MainActivity.getSearchEditText(this.listener.activity), InputMethodManager.SHOW_IMPLICIT);
    }
}
