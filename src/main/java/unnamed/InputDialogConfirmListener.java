/*
 * Confirm button of the number-input dialog: saves the typed text to the list picked by
 * excludedMode and reloads the list adapter, then hides the keyboard and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class InputDialogConfirmListener implements View.OnClickListener {
    private FromNonContactClickListener host;
    // Reference trực tiếp đến AppCompatEditText trong dialog
    private AppCompatEditText input;

    InputDialogConfirmListener(FromNonContactClickListener holder, AppCompatEditText input) {
        this.host = holder;
        this.input = input;
    }

    @Override
    public final void onClick(View vClick) {
        // matches("") is true only for empty text, so an empty field skips the save but still
        // closes the dialog; text made of spaces is saved as typed.
        if (!input.getText().toString().matches("")) {
            // excludedMode picks the target: excluded phones when true, only-record phones
            // otherwise.
            if (host.activity.excludedMode) {
                host.activity.numberStore.addExcludedPhone(input.getText().toString());
            } else {
                host.activity.numberStore.addOnlyRecordPhone(input.getText().toString());
            }

            host.activity.listAdapter.refresh();
        }

        InputMethodManager imm = (InputMethodManager) host.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(host.activity.numberInputDialog.getCurrentFocus().getWindowToken(), 0);
        host.activity.numberInputDialog.dismiss();
    }
}
