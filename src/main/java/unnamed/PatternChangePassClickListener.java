/*
 * Runs the pattern lock set-up, change and removal screen from one button, using the activity's
 * action string as the state. In create mode a drawn pattern is stored and the state moves to
 * confirm. A matching confirm saves the pattern as the password, enables the lock and finishes
 * with RESULT_OK. Change mode checks the saved pattern and then restarts at create; destroy mode
 * checks it and resets the passcode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zendedor.callrecord.PatternChangePassActivity;
import com.call.callrecorder.voice.R;

/**
 * Click listener cho PatternChangePassActivity
 */
public final class PatternChangePassClickListener implements View.OnClickListener {
    private PatternChangePassActivity activity;

    public PatternChangePassClickListener(PatternChangePassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View vClick) {
        Log.d("checkaction", PatternChangePassActivity.getAction(activity));
        if (PatternChangePassActivity.getAction(activity).equals("passcode_action_create_new")) {
            PatternChangePassActivity.setFirstPattern(activity, PatternChangePassActivity.getPatternView(activity).getValidatedPattern());
            // An empty validated pattern keeps the state at create_new, clears the view and shows
            // a hint toast.
            if (PatternChangePassActivity.getFirstPattern(activity).length() > 0) {
                PatternChangePassActivity.getOkButton(activity).setText(android.R.string.ok);
                PatternChangePassActivity.getStatusText(activity).setText(R.string.hint_confirm_pattern);
                PatternChangePassActivity.getPatternView(activity).clearPattern();
                // The pattern must now be drawn again; the next tap takes the confirm branch.
                PatternChangePassActivity.setAction(activity, "passcode_action_confirm");
            } else {
                Log.d("validatePIN", "false");
                PatternChangePassActivity.getPatternView(activity).clearPattern();
                Toast.makeText(activity, activity.getResources().getString(R.string.set_pin_enterpassword_mess), Toast.LENGTH_SHORT).show();
            }
        } else if (PatternChangePassActivity.getAction(activity).equals("passcode_action_confirm")) {
            PatternChangePassActivity.getOkButton(activity).setText(android.R.string.ok);
            PatternChangePassActivity.setConfirmPattern(activity, PatternChangePassActivity.getPatternView(activity).getValidatedPattern());
            // On a mismatch the state stays at confirm, so the user redraws against the same first
            // pattern; the view is cleared either way.
            if (PatternChangePassActivity.checkPatternsMatch(activity, PatternChangePassActivity.getFirstPattern(activity), PatternChangePassActivity.getConfirmPattern(activity))) {
                // The result is set before finish so the caller receives RESULT_OK with an empty
                // intent.
                Intent returnIntent = new Intent();
                activity.setResult(Activity.RESULT_OK, returnIntent);
                CallRecordPrefs.setPassword(activity, PatternChangePassActivity.getConfirmPattern(activity));
                CallRecordPrefs.setPassEnabled(activity, true);
                activity.finish();
            } else {
                Log.d("validatePIN", "false");
            }
            PatternChangePassActivity.getPatternView(activity).clearPattern();
        } else if (PatternChangePassActivity.getAction(activity).equals("passcode_action_change")) {
            // Change and destroy read getPattern, not getValidatedPattern, and compare it with the
            // saved pattern.
            PatternChangePassActivity.setNewPattern(activity, PatternChangePassActivity.getPatternView(activity).getPattern());
            if (PatternChangePassActivity.checkConfirmationMatch(activity, PatternChangePassActivity.getNewPattern(activity), PatternChangePassActivity.getSavedPattern(activity))) {
                // With the old pattern matched, the flow restarts at create_new with the Next
                // label, so the new pattern goes through create and confirm.
                PatternChangePassActivity.setAction(activity, "passcode_action_create_new");
                PatternChangePassActivity.getPatternView(activity).clearPattern();
                PatternChangePassActivity.getOkButton(activity).setText(R.string.set_pin_btn_next);
                PatternChangePassActivity.getStatusText(activity).setText(R.string.new_pattern_hint);
            } else {
                PatternChangePassActivity.getPatternView(activity).clearPattern();
            }
        } else if (PatternChangePassActivity.getAction(activity).equals("passcode_action_destroy")) {
            PatternChangePassActivity.setNewPattern(activity, PatternChangePassActivity.getPatternView(activity).getPattern());
            if (PatternChangePassActivity.checkConfirmationMatch(activity, PatternChangePassActivity.getNewPattern(activity), PatternChangePassActivity.getSavedPattern(activity))) {
                PatternChangePassActivity.resetPasscode(activity);
                activity.finish();
            } else {
                // A wrong pattern only clears the view; the state stays, so the user can try
                // again.
                PatternChangePassActivity.getPatternView(activity).clearPattern();
            }
        } else {
            Log.d("SetPINActivity", "unknown action");
        }
    }
}
