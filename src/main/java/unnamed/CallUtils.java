package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

/**
 * Contact lookups, recording file facts and the ad gate shared by the screens.
 */
public final class CallUtils {

    /**
     * Display name of the contact that has this number, or the number itself when no contact
     * has it or the lookup fails.
     */
    public static String getContactName(Context context, String number) {
        String name = number;
        Cursor cursor = queryContact(context, number, ContactsContract.PhoneLookup.DISPLAY_NAME);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        return name;
    }

    /**
     * Contact id for this number, or -1 when no contact has it.
     */
    public static long getContactId(Context context, String number) {
        long id = -1;
        Cursor cursor = queryContact(context, number, ContactsContract.PhoneLookup._ID);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(0);
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Photo of the contact that has this number, or null when there is none.
     */
    public static Bitmap getContactPhoto(Context context, String number, boolean preferHighres) {
        long id = getContactId(context, number);
        if (id < 0) {
            return null;
        }
        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(id));
            InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(
                    context.getContentResolver(), uri, preferHighres);
            if (in == null) {
                return null;
            }
            Bitmap photo = BitmapFactory.decodeStream(in);
            in.close();
            return photo;
        } catch (Exception e) {
            return null;
        }
    }

    private static Cursor queryContact(Context context, String number, String column) {
        if (number == null || number.isEmpty()) {
            return null;
        }
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            return resolver.query(uri, new String[]{column}, null, null, null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Length of the recording as "mm:ss", or "" when it cannot be read.
     */
    public static String getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (millis == null) {
                return "";
            }
            long seconds = Long.parseLong(millis) / 1000;
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        } catch (Exception e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Size of the file as text: bytes below 1 KB, then KB, then MB.
     */
    public static String getFileSize(String path) {
        long bytes = path == null ? 0 : new File(path).length();
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.2f MB", bytes / (1024f * 1024f));
    }

    /**
     * Deletes the recording file; false when there is none or it cannot be deleted.
     */
    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /**
     * Whether the list holds this number. Spaces do not count, so "090 123" matches "090123".
     * The same test serves the block list and the allow list.
     */
    public static boolean isNumberInList(String number, List<String> list) {
        if (number == null || list == null) {
            return false;
        }
        String plain = number.replace(" ", "");
        for (String entry : list) {
            if (entry != null && entry.replace(" ", "").equals(plain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sizes the ad view to the screen width and 80 dp.
     */
    public static boolean canLoadAd(Activity activity, NativeExpressAdView adView) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return canLoadAd(activity, adView, metrics.widthPixels, (int) (80 * metrics.density));
    }

    /**
     * Sizes the ad view to width x height pixels and answers whether a network is connected,
     * the only case in which an ad is requested.
     */
    public static boolean canLoadAd(Activity activity, NativeExpressAdView adView, int width, int height) {
        float density = activity.getResources().getDisplayMetrics().density;
        adView.setAdSize(new AdSize((int) (width / density), (int) (height / density)));
        return isConnected(activity);
    }

    static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
