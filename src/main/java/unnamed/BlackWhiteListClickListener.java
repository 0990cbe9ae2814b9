/*
 * Opens the black and white list screen when a view on the settings screen is clicked.
 * REORDER_TO_FRONT reuses an existing instance of that screen in the task rather than adding a
 * second one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zendedor.callrecord.BlackAndWhiteListActivity;
import com.zendedor.callrecord.SettingActivity;

public final class BlackWhiteListClickListener implements View.OnClickListener {
    private SettingActivity activity;
    public BlackWhiteListClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, BlackAndWhiteListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }
}
