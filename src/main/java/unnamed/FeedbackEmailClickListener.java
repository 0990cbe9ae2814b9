/*
 * Sends a feedback email when a settings view is clicked. The work is handed to EmailSender with a
 * fixed support address and the app name resource.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.voice.R;

public final class FeedbackEmailClickListener implements View.OnClickListener {
    private SettingActivity activity;
    public FeedbackEmailClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EmailSender.sendEmail(activity, "support@apps.example", activity.getResources().getString(R.string.app_name));
    }
}
