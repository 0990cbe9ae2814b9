/*
 * Moves the player to the previous record and reloads it.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class PreviousClickListener implements View.OnClickListener {

    private PlayFileRecoderActivity activity;

    public PreviousClickListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The false flag asks findAdjacentRecord for the record before the current one; a null
        // result means there is none, and nothing changes.
        CallRecord cr = activity.findAdjacentRecord(PlayFileRecoderActivity.getCurrentRecord(activity), false);
        if (cr != null) {
            PlayFileRecoderActivity.setCurrentRecord(activity, cr);
            PlayFileRecoderActivity.reloadRecord(activity);
        }
    }
}
