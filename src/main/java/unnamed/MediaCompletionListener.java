/*
 * Resets the player screen when playback reaches the end: keep-screen-on is cleared, the play icon
 * is shown and the seek bar is moved to the end.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.WindowManager;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.voice.R;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    private PlayFileRecoderActivity activity;

    public MediaCompletionListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PlayFileRecoderActivity.getPlayPauseButton(activity).setImageResource(R.drawable.ic_play_normal);
        // Progress is set to the player's duration in milliseconds, which shows a full bar only
        // when the seek bar's max uses the same scale.
        PlayFileRecoderActivity.getProgressSeekBar(activity)
                .setProgress(PlayFileRecoderActivity.getMediaPlayer(activity).getDuration());
    }
}
