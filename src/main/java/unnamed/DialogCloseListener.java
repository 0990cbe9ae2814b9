/*
 * Dialog button handler that only dismisses the dialog it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class DialogCloseListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is accepted and not stored.
     */
    public DialogCloseListener(PlayFileRecoderActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
