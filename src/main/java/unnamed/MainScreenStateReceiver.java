package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zendedor.callrecord.MainActivity;
import com.zendedor.callrecord.PatternUnlockActivity;

public final class MainScreenStateReceiver extends BroadcastReceiver {
    private MainActivity activity;

    public MainScreenStateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Screen-off is ignored. On screen-on the list asks for the pattern at once when it is in
        // front; otherwise the flag makes the next screen resumed ask.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            MainActivity.unlockRequested = true;
            if (CallRecordPrefs.isPassEnabled(activity) && MainActivity.isActivityResumed(activity)) {
                MainActivity.unlockRequested = false;
                Intent i = new Intent(activity, PatternUnlockActivity.class);
                i.putExtra("action", "passcode_action_confirm");
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(i);
            }
        }
    }
}
