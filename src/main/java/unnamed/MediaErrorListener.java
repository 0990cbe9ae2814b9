/*
 * Handles a media player error by clearing keep-screen-on, showing the play icon and a "failed to
 * load" toast.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.WindowManager;
import android.widget.Toast;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.voice.R;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    private PlayFileRecoderActivity activity;

    public MediaErrorListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PlayFileRecoderActivity.getPlayPauseButton(activity).setImageResource(R.drawable.ic_play_normal);
        // The toast uses the activity's static currentInstance as its context, while the message
        // text comes from this listener's activity.
        Toast.makeText(PlayFileRecoderActivity.currentInstance, activity.getString(R.string.fail_to_load_file),
                Toast.LENGTH_SHORT).show();
        // Returning false marks the error as unhandled, so MediaPlayer then calls the completion
        // listener too.
        return false;
    }
}
