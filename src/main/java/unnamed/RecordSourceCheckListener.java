/*
 * Stores the audio source picked in the settings dialog, then updates the label and closes the
 * dialog.
 */
package unnamed;

import android.widget.RadioGroup;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.voice.R;

public final class RecordSourceCheckListener implements RadioGroup.OnCheckedChangeListener {
    private SettingActivity activity;
    public RecordSourceCheckListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // rad_mic stores 0. Every other checked id stores 1.
        if (checkedId == R.id.rad_mic) {
            CallRecordPrefs.setAudioSource(activity, 0);
        } else {
            CallRecordPrefs.setAudioSource(activity, 1);
        }
        // The label reflects what preferences hold after the write.
        int audioSrc = CallRecordPrefs.getAudioSource(activity);
        SettingActivity.setAudioSourceText(activity, audioSrc);
        this.activity.dialog.dismiss();
    }
}
