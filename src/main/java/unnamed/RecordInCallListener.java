/*
 * Saves the incoming-call switch, then broadcasts the new value with action RECORD_IN_CALL and a
 * boolean IS_ENABLE extra through the settings activity's context field, so any receiver
 * registered for that action learns of the change.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.zendedor.callrecord.SettingActivity;

public final class RecordInCallListener implements CompoundButton.OnCheckedChangeListener {
    private SettingActivity settingActivity;

    public RecordInCallListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CallRecordPrefs.setRecordInCall(this.settingActivity, isChecked);
        Intent recordInCallIntent = new Intent("com.call.callrecorder.voice.RECORD_IN_CALL");
        recordInCallIntent.putExtra("IS_ENABLE", isChecked);
        this.settingActivity.context.sendBroadcast(recordInCallIntent);
    }
}
