/*
 * Reapplies the checked navigation item, reading the activity's currentMenuId when run rather than
 * when posted.
 */
package unnamed;

import com.zendedor.callrecord.MainActivity;

public final class MainRefreshRunnable implements Runnable {
    private MainActivity activity;
    public MainRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.setCheckedMenuItem(this.activity.currentMenuId);
    }
}
