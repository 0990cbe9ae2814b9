/*
 * Reacts to each edit of the main search field by switching its clear icon and passing the current
 * text to the activity's search.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.voice.R;

/**
 * Text watcher cho search EditText trong MainActivity
 */
public final class MainSearchTextWatcher implements TextWatcher {
    private MainActivity activity;

    public MainSearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text shows only the search icon on the left; any text adds the close icon on the
        // right. The query is applied on every change, the empty one included.
        if (s.length() <= 0) {
            MainActivity.getSearchEditText(activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
        } else {
            MainActivity.getSearchEditText(activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, R.drawable.ic_close_search, 0);
        }
        MainActivity.applySearchQuery(activity, s + "");
    }
}
