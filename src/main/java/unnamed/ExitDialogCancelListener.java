/*
 * Closes the exit confirmation activity when the cancel view is tapped, with no other action.
 */
package unnamed;

import android.view.View;

import com.banana.lib.ExitDilalogConfirmActivity;

public final class ExitDialogCancelListener implements View.OnClickListener {

	public ExitDialogCancelListener(ExitDilalogConfirmActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

	private ExitDilalogConfirmActivity activity;
}
