package unnamed;

import android.util.Log;

/**
 * Writes an error message to the log.
 */
public final class ErrorLogger {

    public static void log(String message) {
        Log.e("ErrorLogger", message);
    }
}
