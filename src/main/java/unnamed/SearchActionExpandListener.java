/*
 * Reacts to the main screen's search action view expanding or collapsing.
 */
package unnamed;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

import com.zendedor.callrecord.MainActivity;

public final class SearchActionExpandListener implements MenuItemCompat.OnActionExpandListener {
    final MainActivity activity;

    public SearchActionExpandListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        // A zero delay still defers the work to a later pass of the UI thread's queue, after
        // expansion is handled.
        MainActivity.getSearchEditText(this.activity).postDelayed(new ShowSoftInputRunnable(this), 0);
        // Returning true lets the expansion proceed.
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        this.activity.hideSearchKeyboard();
        // Collapsing hides the keyboard and clears the query, so reopening starts empty.
        MainActivity.getSearchEditText(this.activity).setText("");
        return true;
    }
}
