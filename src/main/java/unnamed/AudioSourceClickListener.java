/*
 * Forwards taps to SettingActivity's static dialog helper, passing the activity it was built with
 * so the audio-source dialog opens on that screen.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class AudioSourceClickListener implements View.OnClickListener {
    private SettingActivity activity;
    public AudioSourceClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens the audio-source dialog owned by SettingActivity.
        SettingActivity.showAudioSourceDialog(this.activity);
    }
}
