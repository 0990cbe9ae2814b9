/*
 * Click listener for the settings screen that flips the allow-record toggle to the opposite of its
 * checked state.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class AllowRecordToggleClickListener implements View.OnClickListener {
    private SettingActivity settingActivity;

    public AllowRecordToggleClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View v) {
        // The toggle is read and then set to its inverse, so each click alternates it between on
        // and off.
        SettingActivity.getAllowRecordToggle(this.settingActivity).setChecked(!SettingActivity.getAllowRecordToggle(this.settingActivity).isChecked());
    }
}
