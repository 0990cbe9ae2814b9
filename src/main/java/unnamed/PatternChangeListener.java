package unnamed;

import android.util.Log;

import com.zendedor.callrecord.PatternChangePassActivity;

/**
 * Pattern listener cho PatternChangePassActivity. The screen reads the drawn pattern when its OK
 * button is clicked, so the callbacks only log.
 */
public final class PatternChangeListener implements PatternListener {
    private PatternChangePassActivity activity;

    public PatternChangeListener(PatternChangePassActivity activity) {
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
        Log.d("onPatternDetected", "3 : " + PatternChangePassActivity.getPatternView(activity).getPattern());
    }

    @Override
    public final void onPatternStart() {
        Log.d("onPatternStart", "4");
    }
}
