/*
 * Makes the unlock screen's ad view visible when the ad is revealed, then passes the event on to
 * the base listener.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PatternUnlockActivity;

public final class PatternUnlockAdListener extends BaseAdListener {
    private PatternUnlockActivity activity;
    public PatternUnlockAdListener(PatternUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReveal() {
        PatternUnlockActivity.getAdView(activity).setVisibility(View.VISIBLE);
        super.onReveal();
    }
}
