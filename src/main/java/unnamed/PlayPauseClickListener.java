/*
 * Toggles the player: a playing player is paused, with keep-screen-on cleared and the play icon
 * shown; a stopped one is resumed through the activity.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.voice.R;

public final class PlayPauseClickListener implements View.OnClickListener {

    private PlayFileRecoderActivity activity;

    public PlayPauseClickListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Any exception here, including one from a player that has not been created, shows the
            // "failed to load" toast instead.
            if (PlayFileRecoderActivity.getMediaPlayer(activity).isPlaying()) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                PlayFileRecoderActivity.getMediaPlayer(activity).pause();
                PlayFileRecoderActivity.getPlayPauseButton(activity).setImageResource(R.drawable.ic_play_normal);
            } else {
                PlayFileRecoderActivity.resumePlayback(activity);
            }
        } catch (Exception e) {
            Toast.makeText(activity.context, activity.getString(R.string.fail_to_load_file), Toast.LENGTH_SHORT).show();
        }
    }
}
