/*
 * Starts playback as soon as the media player finishes preparing, through the activity's
 * resumePlayback.
 */
package unnamed;

import android.media.MediaPlayer;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    private PlayFileRecoderActivity activity;

    public MediaPreparedListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        PlayFileRecoderActivity.resumePlayback(activity);
    }
}
