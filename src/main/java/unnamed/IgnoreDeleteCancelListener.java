/*
 * Cancel button of the remove-number dialog: closes the adapter's dialog and leaves the stored
 * list unchanged.
 */
package unnamed;

import android.view.View;

final class IgnoreDeleteCancelListener implements View.OnClickListener {
    private IgnoreItemDeleteListener parent;

    IgnoreDeleteCancelListener(IgnoreItemDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        parent.parent.dialog.dismiss();
    }
}
