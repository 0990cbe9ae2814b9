/*
 * Handles the settings toggle for recording outgoing calls.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.widget.CompoundButton;

import com.zendedor.callrecord.SettingActivity;

public final class OutCallCheckListener implements CompoundButton.OnCheckedChangeListener {
    private SettingActivity activity;

    public OutCallCheckListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
        // The new value is persisted first, then read back for the debug log.
        CallRecordPrefs.setRecordOutCall(this.activity, isChecked);
        Log.d("Check", String.valueOf("" + CallRecordPrefs.isRecordOutCall(this.activity)));
        // An implicit broadcast with the IS_ENABLE extra lets registered receivers react at once.
        // It is sent through the activity's context field.
        Intent broadIntent = new Intent("com.call.callrecorder.voice.RECORD_OUT_CALL");
        broadIntent.putExtra("IS_ENABLE", isChecked);
        this.activity.context.sendBroadcast(broadIntent);
    }
}
