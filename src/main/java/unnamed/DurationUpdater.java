/*
 * Executed on the UI thread to write the duration text into the holder of the loader that created
 * it.
 */
package unnamed;

final class DurationUpdater implements Runnable {

    private DurationLoader task;
    private String text;

    DurationUpdater(DurationLoader durationLoader, String text) {
        this.task = durationLoader;
        this.text = text;
    }

    @Override
    public void run() {
        task.holder.duration.setText(text);
    }
}
