/*
 * Confirm button of the delete-recording dialog: deletes the current record's database row and its
 * file, closes the dialog and finishes the player.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

final class PlayFileDeleteConfirmListener implements View.OnClickListener {
    private PlayFileDeleteClickListener owner;

    PlayFileDeleteConfirmListener(PlayFileDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        new CallDatabaseHelper(owner.activity).deleteCall(PlayFileRecoderActivity.getCurrentRecord(owner.activity));
        // The file path is read from the same record object after its row has been deleted.
        CallUtils.deleteFile(PlayFileRecoderActivity.getCurrentRecord(owner.activity).filePath);
        owner.activity.dialog.dismiss();
        owner.activity.finish();
    }
}
