/*
 * Ad listener for the playback screen: it makes the screen's ad view visible, then runs the base
 * class's show handling.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class PlayFileAdListener extends BaseAdListener {

    private PlayFileRecoderActivity activity;

    public PlayFileAdListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        PlayFileRecoderActivity.getAdView(activity).setVisibility(View.VISIBLE);
        super.show();
    }
}
