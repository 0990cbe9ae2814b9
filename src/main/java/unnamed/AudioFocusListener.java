/*
 * Pauses playback on the player screen when another app takes audio focus. All player state is
 * read through the activity's static accessors, so this listener holds nothing except the activity
 * reference.
 */
package unnamed;

import android.media.AudioManager;
import android.view.WindowManager;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.voice.R;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    private PlayFileRecoderActivity activity;

    public AudioFocusListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only the two loss cases act; gains, ducking and any other focus change fall through to
        // default and change nothing.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss gives focus back with the activity's own registered listener,
                // so playback will not resume unless focus is requested again.
                PlayFileRecoderActivity.getAudioManager(activity)
                        .abandonAudioFocus(PlayFileRecoderActivity.getFocusListener(activity));
                // The null check covers a player that has not been created yet; the pause also
                // clears keep-screen-on and shows the play icon, so the UI matches the paused
                // state.
                if (PlayFileRecoderActivity.getMediaPlayer(activity) != null
                        && PlayFileRecoderActivity.getMediaPlayer(activity).isPlaying()) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    PlayFileRecoderActivity.getMediaPlayer(activity).pause();
                    PlayFileRecoderActivity.getPlayPauseButton(activity).setImageResource(R.drawable.ic_play_normal);
                }
                break;
            // A transient loss pauses the same way but keeps the focus request, unlike the
            // permanent case above.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (PlayFileRecoderActivity.getMediaPlayer(activity) != null
                        && PlayFileRecoderActivity.getMediaPlayer(activity).isPlaying()) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    PlayFileRecoderActivity.getMediaPlayer(activity).pause();
                    PlayFileRecoderActivity.getPlayPauseButton(activity).setImageResource(R.drawable.ic_play_normal);
                }
                break;
            default:
                break;
        }
    }
}
