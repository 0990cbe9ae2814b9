package unnamed;

import android.view.View;

/**
 * Cancel button of the delete dialog: dismisses it without deleting anything.
 */
final class DismissClickListener2 implements View.OnClickListener {

    private CallListAdapter adapter;

    DismissClickListener2(CallListAdapter _adapter) {
        this.adapter = _adapter;
    }

    @Override
    public final void onClick(View v) {
        adapter.deleteDialog.dismiss();
    }

}
