/*
 * Moves playback to the seek bar's position when the user first touches the thumb and again when
 * they release it. Progress updates during the drag are ignored, so playback jumps only at the two
 * ends of a drag.
 */
package unnamed;

import android.widget.SeekBar;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {
    private PlayFileRecoderActivity activity;

    public PlaybackSeekListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        PlayFileRecoderActivity.seekTo(this.activity, seekBar.getProgress());
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        PlayFileRecoderActivity.seekTo(this.activity, seekBar.getProgress());
    }
}
