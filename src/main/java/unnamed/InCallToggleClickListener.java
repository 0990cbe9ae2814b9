/*
 * Inverts the settings screen's incoming-call toggle when its view is clicked; setChecked notifies
 * any change listener on that toggle, and this class stores nothing itself.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class InCallToggleClickListener implements View.OnClickListener {
    private SettingActivity settingActivity;

    public InCallToggleClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View v) {
        SettingActivity.getRecordInCallToggle(this.settingActivity).setChecked(!SettingActivity.getRecordInCallToggle(this.settingActivity).isChecked());
    }
}
