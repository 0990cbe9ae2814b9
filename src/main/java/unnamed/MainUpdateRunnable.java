/*
 * Reapplies the checked navigation item using the activity's currentMenuId as it stands when run.
 */
package unnamed;

import com.zendedor.callrecord.MainActivity;

public final class MainUpdateRunnable implements Runnable {
    private MainActivity activity;
    public MainUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.setCheckedMenuItem(this.activity.currentMenuId);
    }
}
