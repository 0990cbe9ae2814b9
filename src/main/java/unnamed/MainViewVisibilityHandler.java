/*
 * An ad listener for the main activity that mirrors ad visibility onto its exitAd view. Each
 * override calls the base first.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;

public final class MainViewVisibilityHandler extends BaseAdListener {
    private MainActivity activity;
    public MainViewVisibilityHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void hide(int option) {
        super.hide(option);
        // GONE also removes the view from layout, not just from sight.
        activity.exitAd.setVisibility(View.GONE);
    }

    @Override
    public final void show() {
        super.show();
        activity.exitAd.setVisibility(View.VISIBLE);
    }
}
