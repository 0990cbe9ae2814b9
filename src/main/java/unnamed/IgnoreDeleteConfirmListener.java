/*
 * OK button of the remove-number dialog: removes the number at the saved index from the list
 * chosen by excludedMode, reloads the adapter, then closes the dialog.
 */
package unnamed;

import android.view.View;

final class IgnoreDeleteConfirmListener implements View.OnClickListener {
    private IgnoreItemDeleteListener parent;

    IgnoreDeleteConfirmListener(IgnoreItemDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        if (parent.parent.activity.excludedMode) {
            parent.parent.activity.numberStore.removeExcludedPhone(parent.parent.items.get(parent.index));
        } else {
            // The only-record branch runs the delete straight on the store's writable database,
            // with the number bound as the query parameter.
            parent.parent.activity.numberStore.getWritableDatabase().execSQL("DELETE FROM table_only_record WHERE only_record_phone_number=?", new Object[]{parent.parent.items.get(parent.index)});
        }

        parent.parent.refresh();
        parent.parent.dialog.dismiss();

    }
}
