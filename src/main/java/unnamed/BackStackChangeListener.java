/*
 * Back stack change callbacks for the main activity arrive here and are not acted on. The activity
 * argument is not kept.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.zendedor.callrecord.MainActivity;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public BackStackChangeListener(MainActivity activity) {    }

    @Override
    public final void onBackStackChanged() {    }
}
