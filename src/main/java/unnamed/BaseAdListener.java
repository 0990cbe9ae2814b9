package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener of a screen's ad row: a loaded ad is shown and revealed, a failed one hidden.
 * Screens override the steps to show or hide their own views.
 */
public class BaseAdListener extends AdListener {

    @Override
    public void onAdLoaded() {
        show();
        onReveal();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        hide(errorCode);
    }

    public void show() {
    }

    public void onReveal() {
    }

    public void hide(int errorCode) {
    }
}
