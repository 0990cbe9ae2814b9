/*
 * On a click, sets the password toggle to the opposite of the stored enabled flag rather than of
 * the toggle's shown state.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class PassToggleClickListener implements View.OnClickListener {
    private SettingActivity settingActivity;

    public PassToggleClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View v) {
        SettingActivity.getPasswordEnableToggle(this.settingActivity).setChecked(!CallRecordPrefs.isPassEnabled(this.settingActivity));
    }
}
