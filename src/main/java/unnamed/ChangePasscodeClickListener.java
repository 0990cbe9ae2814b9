/*
 * Launches the pattern change screen from settings when clicked. The intent carries the
 * passcode_action_change string under the action key, and REORDER_TO_FRONT reuses an instance
 * already in the task.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zendedor.callrecord.PatternChangePassActivity;
import com.zendedor.callrecord.SettingActivity;

public final class ChangePasscodeClickListener implements View.OnClickListener {
    private SettingActivity activity;
    public ChangePasscodeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent(activity, PatternChangePassActivity.class);
        i.putExtra("action", "passcode_action_change");
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.activity.startActivity(i);
    }
}
