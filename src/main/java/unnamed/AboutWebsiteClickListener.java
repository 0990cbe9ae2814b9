/*
 * Click handler for the about screen that builds a view intent from the website address stored in
 * a string resource and starts it from the activity it was given.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zendedor.callrecord.AboutActivity;
import com.call.callrecorder.voice.R;

public final class AboutWebsiteClickListener implements View.OnClickListener {
    private AboutActivity activity;

    public AboutWebsiteClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens the maker's website in a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.about_website_url)));
        activity.startActivity(intent);
    }
}
