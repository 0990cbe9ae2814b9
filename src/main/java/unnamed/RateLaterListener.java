/*
 * Turns off further rate prompts, stores rate state -3, commits both and closes the rate dialog
 * activity.
 */
package unnamed;

import android.view.View;

import com.banana.lib.RateDialogActivity;

public final class RateLaterListener implements View.OnClickListener {

	public RateLaterListener(RateDialogActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.editor.putBoolean(RateDialogActivity.PREF_SHOW_RATE, false );
        activity.editor.putInt(RateDialogActivity.PREF_RATE_STATE, -3 );
        // commit writes synchronously, so the choice is saved before finish runs.
        activity.editor.commit();
		activity.finish();
	}

	private RateDialogActivity activity;
}
