/*
 * Click listener that keeps the settings screen it was built with and, on every click, passes that
 * screen to its static file-type dialog helper.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class FileTypeClickListener implements View.OnClickListener {
    private SettingActivity settingActivity;

    public FileTypeClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View v) {
        // Opens the file type chooser through SettingActivity's static helper.
        SettingActivity.showFileTypeDialog(this.settingActivity);
    }
}
