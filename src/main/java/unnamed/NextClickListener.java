/*
 * Moves the player to the next record and reloads it.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class NextClickListener implements View.OnClickListener {

    private PlayFileRecoderActivity activity;

    public NextClickListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The true flag asks findAdjacentRecord for the record after the current one.
        CallRecord cr = activity.findAdjacentRecord(PlayFileRecoderActivity.getCurrentRecord(activity), true);
        // A null result means there is no next record, and the tap then does nothing.
        if (cr != null) {
            PlayFileRecoderActivity.setCurrentRecord(activity, cr);
            PlayFileRecoderActivity.reloadRecord(activity);
        }
    }
}
