package unnamed;

import android.os.Environment;

import com.zendedor.callrecord.MainActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Storage, date and ad checks used by the receiver and the list.
 */
public final class StorageDateUtils {

    /**
     * Free space, in GB, of the volume that holds the save folder (external storage). Below 1 the
     * receiver shows its alert instead of recording.
     */
    public static float getFreeSpaceGb() {
        long bytes = Environment.getExternalStorageDirectory().getUsableSpace();
        return bytes / (1024f * 1024f * 1024f);
    }

    /**
     * A created_at day (AppConstants.DATE_PATTERN) as a medium date of the current locale; any
     * other text is returned unchanged.
     */
    public static String formatDate(String date) {
        try {
            return DateFormat.getDateInstance(DateFormat.MEDIUM)
                    .format(new SimpleDateFormat(AppConstants.DATE_PATTERN, Locale.US).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * Whether the full-screen ad may be shown after a delete: only with a network.
     */
    public static boolean canShowAd(MainActivity activity) {
        return CallUtils.isConnected(activity);
    }
}
