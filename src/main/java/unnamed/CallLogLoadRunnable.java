package unnamed;

import android.database.Cursor;
import android.provider.CallLog;

import com.zendedor.callrecord.BlackAndWhiteListActivity;

import java.util.ArrayList;

/**
 * Runs on its own thread: reads the call log, newest first, into activity.callHistory, then
 * builds the call history dialog on the UI thread.
 */
public final class CallLogLoadRunnable implements Runnable {
    private BlackAndWhiteListActivity activity;

    public CallLogLoadRunnable(BlackAndWhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ArrayList<CallHistoryEntry> entries = new ArrayList<CallHistoryEntry>();
        // The log may be unreadable (no permission, no provider); the dialog then lists nothing.
        try {
            Cursor cursor = activity.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                    new String[]{CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME}, null, null, CallLog.Calls.DATE + " DESC");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        entries.add(new CallHistoryEntry(cursor.getString(0), cursor.getString(1)));
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
        }
        activity.callHistory = entries;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BlackAndWhiteListActivity.showCallHistoryDialog(activity);
            }
        });
    }
}
