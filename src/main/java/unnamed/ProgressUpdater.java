/*
 * Runnable that refreshes the player screen's progress by calling the activity's updateProgress
 * each time it runs.
 */
package unnamed;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class ProgressUpdater implements Runnable {

    private PlayFileRecoderActivity activity;

    public ProgressUpdater(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PlayFileRecoderActivity.updateProgress(activity);
    }
}
