/*
 * Empties the main screen's search field when the clear button is tapped.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * Click listener cho nút clear search
 */
public final class MainSearchClearListener implements View.OnClickListener {
    private MainActivity activity;

    public MainSearchClearListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View vClick) {
        MainActivity.getSearchEditText(activity).setText("");
    }
}
