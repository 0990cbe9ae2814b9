/*
 * Writes every check change on the button straight to the show-notification preference, using the
 * settings activity as the Context for the preferences lookup.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zendedor.callrecord.SettingActivity;

public final class NotificationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private SettingActivity settingActivity;

    public NotificationCheckedListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CallRecordPrefs.setShowNotification(this.settingActivity, isChecked);
    }
}
