package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class EmailSender {

    /**
     * Offers the email apps in a chooser, with the address and subject filled in. Without an
     * email app a short toast is shown instead of failing.
     */
    public static void sendEmail(Activity activity, String to, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(StringIds.sendEmailTitle)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(StringIds.noEmailApp), Toast.LENGTH_SHORT).show();
        }
    }
}
