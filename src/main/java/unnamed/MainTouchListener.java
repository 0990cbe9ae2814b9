/*
 * Touch listener that keeps no state and returns false, so each touch event goes on to the view's
 * normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zendedor.callrecord.MainActivity;

/**
 * Touch listener cho MainActivity
 */
public final class MainTouchListener implements View.OnTouchListener {
    public MainTouchListener(MainActivity activity) {
    }

    @Override
    public final boolean onTouch(View vTouch, MotionEvent event) {
        return false;
    }
}
