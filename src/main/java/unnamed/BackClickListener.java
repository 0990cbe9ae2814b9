/*
 * Routes a click on its view to the playback activity's onBackPressed, so the button acts like the
 * system back key.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class BackClickListener implements View.OnClickListener {
    private PlayFileRecoderActivity activity;

    public BackClickListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
