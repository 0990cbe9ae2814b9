/*
 * Relays the unlock screen's pattern events: start, cell-added and cleared only log, while a
 * detected pattern is passed to the activity for verification.
 */
package unnamed;

import android.util.Log;

import com.zendedor.callrecord.PatternUnlockActivity;

/**
 * Pattern listener cho PatternUnlockActivity
 */
public final class PatternUnlockPatternListener implements PatternListener {
    private PatternUnlockActivity activity;

    public PatternUnlockPatternListener(PatternUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPatternCellAdded() {
        Log.d("onPatternCellAdded", "1");
    }

    @Override
    public final void onPatternCleared() {
        Log.d("onPatternCleared", "2");
    }

    @Override
    public final void onPatternDetected() {
        Log.d("onPatternDetected", "3 : " + PatternUnlockActivity.getPatternView(activity).getPattern());
        // The pattern is read from the view at detection time; this listener does not clear the
        // view.
        PatternUnlockActivity.verifyPattern(activity, PatternUnlockActivity.getPatternView(activity).getPattern());
    }

    @Override
    public final void onPatternStart() {
        Log.d("onPatternStart", "4");
    }
}
