package unnamed;

import android.view.View;

import com.zendedor.callrecord.AboutActivity;

public final class AboutAdListener extends BaseAdListener {
    private AboutActivity activity;

    public AboutAdListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void show() {
        // The ad view stays hidden until an ad has loaded.
        AboutActivity.getAdView(this.activity).setVisibility(View.VISIBLE);
        super.show();
    }
}
