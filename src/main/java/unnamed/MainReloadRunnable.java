/*
 * Reapplies the checked navigation item from currentMenuId, which is read at the moment the
 * runnable executes.
 */
package unnamed;

import com.zendedor.callrecord.MainActivity;

public final class MainReloadRunnable implements Runnable {
    private MainActivity activity;
    public MainReloadRunnable(MainActivity instance) {
        this.activity = instance;
    }

    @Override
    public final void run() {
        this.activity.setCheckedMenuItem(this.activity.currentMenuId);
    }
}
