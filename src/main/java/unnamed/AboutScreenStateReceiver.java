/*
 * Listens for screen on and off broadcasts for the about screen. Screen off is ignored. Screen on
 * may put the pattern unlock screen in front, so the about screen can't be seen again without the
 * passcode.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zendedor.callrecord.AboutActivity;
import com.zendedor.callrecord.MainActivity;
import com.zendedor.callrecord.PatternUnlockActivity;

public final class AboutScreenStateReceiver extends BroadcastReceiver {
    private AboutActivity activity;

    public AboutScreenStateReceiver(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            // The flag is set on every screen-on. It is cleared only when this receiver itself
            // shows the unlock screen, so it stays true when the pass is off or the about screen
            // is not resumed.
            MainActivity.unlockRequested = true;
            if (CallRecordPrefs.isPassEnabled(this.activity) && AboutActivity.isResumed(this.activity)) {
                MainActivity.unlockRequested = false;
                Intent i = new Intent(this.activity, PatternUnlockActivity.class);
                // Marks the launch as a confirmation of the existing passcode.
                i.putExtra("action", "passcode_action_confirm");
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.activity.startActivity(i);
            }
        }
    }
}
