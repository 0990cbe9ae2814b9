/*
 * Handles the master recording switch. It saves the choice, shows or hides the incoming and
 * outgoing rows to match, and broadcasts the new state with action RECORD_ALL_CALL and a boolean
 * IS_ENABLE extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.zendedor.callrecord.SettingActivity;

public final class RecordAllCallsListener implements CompoundButton.OnCheckedChangeListener {
    private SettingActivity settingActivity;

    public RecordAllCallsListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CallRecordPrefs.setAllowRecord(this.settingActivity, isChecked);
        // Visibility follows the value read back from preferences, which equals isChecked because
        // the commit above is synchronous.
        if (CallRecordPrefs.isAllowRecord(this.settingActivity)) {
            SettingActivity.getRecordInCallLayout(this.settingActivity).setVisibility(View.VISIBLE);
            SettingActivity.getRecordOutCallLayout(this.settingActivity).setVisibility(View.VISIBLE);
        } else {
            SettingActivity.getRecordInCallLayout(this.settingActivity).setVisibility(View.GONE);
            SettingActivity.getRecordOutCallLayout(this.settingActivity).setVisibility(View.GONE);
        }
        // The broadcast is implicit, so any receiver registered for this action string gets it.
        Intent allCallsIntent = new Intent("com.call.callrecorder.voice.RECORD_ALL_CALL");
        allCallsIntent.putExtra("IS_ENABLE", isChecked);
        this.settingActivity.context.sendBroadcast(allCallsIntent);
    }
}
