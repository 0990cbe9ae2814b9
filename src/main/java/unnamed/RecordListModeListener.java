/*
 * Reacts to a selection in the list-mode selector. Position 0 records all calls and labels the
 * mode as the excluded list; any other position selects some numbers only. Each choice updates
 * both labels and the allow-all-calls preference.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.voice.R;

public final class RecordListModeListener implements AdapterView.OnItemSelectedListener {
    private TextView noteTextView;
    private TextView modeTextView;
    /**
     * Note texts for the two modes, passed in by the caller so this listener looks up only the
     * mode labels from resources.
     */
    private String summaryAll;
    private String summarySome;
    private SettingActivity settingActivity;

    public RecordListModeListener(SettingActivity settingActivity, TextView textView, TextView noteTextView, String summaryAll, String summarySome) {
        this.settingActivity = settingActivity;
        this.modeTextView = textView;
        this.noteTextView = noteTextView;
        this.summaryAll = summaryAll;
        this.summarySome = summarySome;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Only position 0 is special; every other position maps to the some-numbers mode, so a
        // third entry would behave like the second.
        if (position == 0) {
            this.modeTextView.setText(this.settingActivity.getResources().getString(R.string.excluded_list_new));
            this.noteTextView.setText(this.summaryAll);
            CallRecordPrefs.setAllowAllCalls(this.settingActivity, true);
        } else {
            this.modeTextView.setText(this.settingActivity.getResources().getString(R.string.some_numbers_list));
            this.noteTextView.setText(this.summarySome);
            CallRecordPrefs.setAllowAllCalls(this.settingActivity, false);
        }
    }

    /**
     * Clearing the selection changes nothing, so the last saved mode stays.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
