/*
 * Close button of the number-input dialog: hides the soft keyboard, then dismisses the dialog
 * without saving.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class InputDialogCloseListener implements View.OnClickListener {
    private FromNonContactClickListener host;

    InputDialogCloseListener(FromNonContactClickListener holder) {
        this.host = holder;
    }

    @Override
    public final void onClick(View vClick) {
        InputMethodManager imm = (InputMethodManager) host.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the dialog's focused view, so a view in the dialog must hold
        // focus.
        imm.hideSoftInputFromWindow(host.activity.numberInputDialog.getCurrentFocus().getWindowToken(), 0);
        host.activity.numberInputDialog.dismiss();
    }
}
