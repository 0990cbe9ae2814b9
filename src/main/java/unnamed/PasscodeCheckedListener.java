/*
 * Opens the passcode screen whenever the password switch changes, passing an "action" extra.
 * Switching on asks that screen to create a new passcode, and switching off asks it to destroy the
 * passcode. This listener writes no preference itself; any change to the password settings is left
 * to PatternChangePassActivity.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.zendedor.callrecord.PatternChangePassActivity;
import com.zendedor.callrecord.SettingActivity;

public final class PasscodeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private SettingActivity settingActivity;

    public PasscodeCheckedListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Intent changePassIntent = new Intent(this.settingActivity, PatternChangePassActivity.class);
            changePassIntent.putExtra("action", "passcode_action_create_new");
            // An existing passcode screen is brought forward instead of a second one being stacked.
            changePassIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            this.settingActivity.startActivity(changePassIntent);
            return;
        }
        // Reached only when the switch is unchecked, because the checked branch returns early.
        Intent destroyPassIntent = new Intent(this.settingActivity, PatternChangePassActivity.class);
        destroyPassIntent.putExtra("action", "passcode_action_destroy");
        destroyPassIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.settingActivity.startActivity(destroyPassIntent);
    }
}
