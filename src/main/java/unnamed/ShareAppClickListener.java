/*
 * Shares the app as plain text through a system chooser. The text appends the app's package name
 * to a store page address.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.voice.R;

public final class ShareAppClickListener implements View.OnClickListener {
    private SettingActivity activity;

    public ShareAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String text = "The best app for call recorder https://play.google.com/store/apps/details?id=" + this.activity.context.getApplicationContext().getPackageName();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject and the chooser title both use the app_name string.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.context.getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in createChooser shows the picker even when the user has set a
        // default sharing app.
        this.activity.startActivity(Intent.createChooser(sendIntent, this.activity.getResources().getString(R.string.app_name)));
    }
}
