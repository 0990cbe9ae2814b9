/*
 * An ad listener for the settings screen.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;

public final class SettingAdListener extends BaseAdListener {
    private SettingActivity activity;

    public SettingAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void show () {
        // The ad view is made visible before the base show logic runs.
        SettingActivity.getAdView(this.activity).setVisibility(View.VISIBLE);
        super.show();
    }
}
