/*
 * Pauses the player's media playback when the phone starts ringing or goes off-hook.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.voice.R;

public final class PlayFileCallStateListener extends PhoneStateListener {
    private PlayFileRecoderActivity activity;

    public PlayFileCallStateListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:
            case TelephonyManager.CALL_STATE_RINGING:
                // Acts only when a player exists and is playing: it stops keeping the screen on,
                // pauses, and shows the play icon so the user resumes by hand.
                if (PlayFileRecoderActivity.getMediaPlayer(activity) != null && PlayFileRecoderActivity.getMediaPlayer(activity).isPlaying()) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    PlayFileRecoderActivity.getMediaPlayer(activity).pause();
                    PlayFileRecoderActivity.getPlayPauseButton(activity).setImageResource(R.drawable.ic_play_normal);
                }
                break;
            // CALL_STATE_IDLE lands here, so playback is not resumed after the call.
            default:
                break;
        }
    }
}
