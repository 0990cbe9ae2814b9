/*
 * Inverts the settings screen's outgoing-call toggle when its view is clicked, reading the current
 * state from the toggle itself; setChecked then notifies any change listener on it.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class OutCallToggleClickListener implements View.OnClickListener {
    private SettingActivity settingActivity;

    public OutCallToggleClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View v) {
        SettingActivity.getRecordOutCallToggle(this.settingActivity).setChecked(!SettingActivity.getRecordOutCallToggle(this.settingActivity).isChecked());
    }
}
