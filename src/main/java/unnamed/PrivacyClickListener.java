/*
 * Settings-screen click listener that opens the privacy-policy address, read from string
 * resources, with a view intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.voice.R;

public final class PrivacyClickListener implements View.OnClickListener {
    /**
     * The settings screen supplies the URL string and also starts the viewer.
     */
    private SettingActivity activity;

    public PrivacyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens the privacy policy page in a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url)));
        activity.startActivity(intent);
    }
}
