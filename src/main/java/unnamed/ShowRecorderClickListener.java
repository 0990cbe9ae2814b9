package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class ShowRecorderClickListener implements View.OnClickListener {
    private SettingActivity settingActivity;

    public ShowRecorderClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View v) {
        // Opens the file type chooser through SettingActivity's static helper.
        SettingActivity.showFileTypeDialog(this.settingActivity);
    }
}
