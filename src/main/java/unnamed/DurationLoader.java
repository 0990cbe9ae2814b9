/*
 * Runs on a worker thread to read a recording's duration text and hand it to the UI thread for
 * display in the row.
 */
package unnamed;

final class DurationLoader implements Runnable {

    private CallListAdapter adapter;
    private CallRecord item;
    final CallRecordViewHolder holder;

    DurationLoader(CallListAdapter callListAdapter, CallRecord item, CallRecordViewHolder holder) {
        this.adapter = callListAdapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Any exception, such as a null duration string, ends the task silently and leaves the
        // row's duration text as it was.
        try {
            String duration = CallUtils.getDuration(item.filePath);
            // A length that rounds to "00:00" is shown as "00:01", and an empty result is shown as
            // "00:00".
            if (duration.equals("00:00")) {
                duration = "00:01";
            } else if (duration.isEmpty()) {
                duration = "00:00";
            }
            adapter.activity.runOnUiThread(new DurationUpdater(this, duration));
        } catch (Exception ex) {
        }
    }
}
