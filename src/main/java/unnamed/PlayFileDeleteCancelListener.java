/*
 * Cancel button of the delete-recording dialog: dismisses the activity's dialog and keeps the
 * recording.
 */
package unnamed;

import android.view.View;

final class PlayFileDeleteCancelListener implements View.OnClickListener {
    private PlayFileDeleteClickListener owner;

    PlayFileDeleteCancelListener(PlayFileDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.activity.dialog.dismiss();
    }
}
