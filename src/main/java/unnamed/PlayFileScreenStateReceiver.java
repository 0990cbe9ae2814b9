/*
 * Reacts to screen on and off broadcasts for the player screen. When the screen turns on and a
 * passcode is enabled while the player is resumed, it opens the pattern unlock screen in confirm
 * mode.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zendedor.callrecord.MainActivity;
import com.zendedor.callrecord.PatternUnlockActivity;
import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class PlayFileScreenStateReceiver extends BroadcastReceiver {

    private PlayFileRecoderActivity activity;

    public PlayFileScreenStateReceiver(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Screen-off is matched so that it does nothing.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            // The flag is raised first and cleared only when this receiver starts the unlock
            // screen itself; otherwise it stays true.
            MainActivity.unlockRequested = true;
            // The preference is read through the static currentInstance, and the resumed check
            // uses this receiver's activity.
            if (CallRecordPrefs.isPassEnabled(PlayFileRecoderActivity.currentInstance)
                    && PlayFileRecoderActivity.isActivityResumed(activity)) {
                MainActivity.unlockRequested = false;
                Intent intent1 = new Intent(PlayFileRecoderActivity.currentInstance, PatternUnlockActivity.class);
                intent1.putExtra("action", "passcode_action_confirm");
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent1);
            }
        }
    }
}
