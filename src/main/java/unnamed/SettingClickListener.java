package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    private SettingActivity activity;
    public SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        // Opens the audio-source dialog owned by SettingActivity.
        SettingActivity.showAudioSourceDialog(this.activity);
    }
}
