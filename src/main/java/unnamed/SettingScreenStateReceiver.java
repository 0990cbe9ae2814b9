/*
 * When the screen turns on, it raises MainActivity's unlock flag; if a passcode is enabled and the
 * given settings screen is resumed, it clears the flag and opens the pattern unlock screen to
 * confirm the passcode, while screen-off is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zendedor.callrecord.MainActivity;
import com.zendedor.callrecord.PatternUnlockActivity;
import com.zendedor.callrecord.SettingActivity;

public final class SettingScreenStateReceiver extends BroadcastReceiver {
    private SettingActivity activity;

    public SettingScreenStateReceiver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            // Raised first, so the flag stays set whenever this screen does not show the unlock
            // itself.
            MainActivity.unlockRequested = true;
            if (CallRecordPrefs.isPassEnabled(SettingActivity.currentInstance) && SettingActivity.isActivityResumed(this.activity)) {
                MainActivity.unlockRequested = false;
                Intent i = new Intent(SettingActivity.currentInstance, PatternUnlockActivity.class);
                i.putExtra("action", "passcode_action_confirm");
                // REORDER_TO_FRONT brings an existing unlock screen forward instead of stacking a
                // second copy.
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.activity.startActivity(i);
            }
        }
    }
}
