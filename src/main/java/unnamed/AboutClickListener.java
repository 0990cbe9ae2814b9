/*
 * Opens the about screen when a view on the settings screen is clicked. Flag REORDER_TO_FRONT
 * brings an existing about activity in the task forward instead of stacking a new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zendedor.callrecord.AboutActivity;
import com.zendedor.callrecord.SettingActivity;

public final class AboutClickListener implements View.OnClickListener {
    private SettingActivity activity;
    public AboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent aboutIntent = new Intent(activity, AboutActivity.class);
        aboutIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(aboutIntent);
    }
}
