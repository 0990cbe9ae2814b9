/*
 * Inverts the settings screen's notification toggle when its view is clicked, reading the current
 * state from the toggle itself; setChecked then notifies any change listener on it.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class NotificationToggleClickListener implements View.OnClickListener {
    private SettingActivity settingActivity;

    public NotificationToggleClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View v) {
        SettingActivity.getShowNotificationToggle(this.settingActivity).setChecked(!SettingActivity.getShowNotificationToggle(this.settingActivity).isChecked());
    }
}
