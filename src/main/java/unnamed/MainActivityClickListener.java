package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * Click listener cho MainActivity
 */
public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * The activity is not kept; this listener holds no state.
     */
    public MainActivityClickListener(MainActivity activity) {
    }

    /**
     * No view ID is handled, so every click falls to default and does nothing.
     */
    @Override
    public final void onClick(View vClick) {
        switch (vClick.getId()) {
            default:
                break;
        }
    }
}
