/*
 * Toggles the favourite flag of the recording open in the player, updates the favourite icon and
 * writes the flag to the database.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.voice.R;

public final class PlayFileFavoriteClickListener implements View.OnClickListener {
    private PlayFileRecoderActivity activity;

    public PlayFileFavoriteClickListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View vClick) {
        // important flips between 0 and 1: 0 becomes 1, and any other value, 1 included, becomes
        // 0.
        PlayFileRecoderActivity.getCurrentRecord(activity).important =  PlayFileRecoderActivity.getCurrentRecord(activity).important == 0 ? 1 : 0;
        PlayFileRecoderActivity.getFavorImage(activity).setImageResource(PlayFileRecoderActivity.getCurrentRecord(activity).important == 0
                ? R.drawable.ic_favorite_unselect : R.drawable.ic_favorite_selected);
        new CallDatabaseHelper(activity).updateImportant(PlayFileRecoderActivity.getCurrentRecord(activity));
    }
}
