package unnamed;

import android.view.View;

import com.zendedor.callrecord.BlackAndWhiteListActivity;

public final class WhiteListAdListener extends BaseAdListener {
    private BlackAndWhiteListActivity activity;

    public WhiteListAdListener(BlackAndWhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void show() {
        // The hidden ad view is shown once its ad has loaded.
        BlackAndWhiteListActivity.getAdView(this.activity).setVisibility(View.VISIBLE);
        super.show();
    }
}
