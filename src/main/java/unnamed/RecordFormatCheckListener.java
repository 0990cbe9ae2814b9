/*
 * Maps the chosen radio button in the recording format dialog to a stored format code. It then
 * refreshes the settings label and closes the dialog.
 */
package unnamed;

import android.media.MediaRecorder;
import android.widget.RadioGroup;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.voice.R;

public final class RecordFormatCheckListener implements RadioGroup.OnCheckedChangeListener {
    private SettingActivity activity;
    public RecordFormatCheckListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rad_3gp) {
            // The first three buttons store MediaRecorder.OutputFormat constants.
            CallRecordPrefs.setFileExtension(activity, MediaRecorder.OutputFormat.THREE_GPP);
        } else if (checkedId == R.id.rad_mpg) {
            CallRecordPrefs.setFileExtension(activity, MediaRecorder.OutputFormat.MPEG_4);
        } else if (checkedId == R.id.rad_amr) {
            CallRecordPrefs.setFileExtension(activity, MediaRecorder.OutputFormat.AMR_NB);
        } else if (checkedId == R.id.rad_mp3) {
            // The mp3 and ogg buttons store the plain codes 4 and 5.
            CallRecordPrefs.setFileExtension(activity, 4);
        } else if (checkedId == R.id.rad_ogg) {
            CallRecordPrefs.setFileExtension(activity, 5);
        } else {
            // Any unrecognised id stores the same code as the mp3 button.
            CallRecordPrefs.setFileExtension(activity, 4);
        }
        // The label is built from the value read back from preferences. For example, choosing
        // rad_amr stores AMR_NB and the label then shows that stored code.
        int fileExt = CallRecordPrefs.getFileExtension(activity);
        SettingActivity.setFileExtensionText(activity, fileExt);
        // The dialog closes only after the preference and label are updated.
        activity.dialog.dismiss();
    }
}
