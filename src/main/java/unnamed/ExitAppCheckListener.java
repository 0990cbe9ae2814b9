/*
 * Stores the state of the main activity's exit checkbox in the private preference file
 * EXIT_APP_PREF_call_recorder under the key EXIT_APP_SEL_call_recorder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.zendedor.callrecord.MainActivity;

public final class ExitAppCheckListener implements CompoundButton.OnCheckedChangeListener {
    private MainActivity activity;
    public ExitAppCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton ignoredButton, boolean isChecked) {
        SharedPreferences prefForExit = activity.getSharedPreferences("EXIT_APP_PREF_call_recorder", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefForExit.edit();
        editor.putBoolean("EXIT_APP_SEL_call_recorder", isChecked);
        // apply() commits to memory at once and writes to disk asynchronously, so the click
        // handler does not block.
        editor.apply();
    }
}
