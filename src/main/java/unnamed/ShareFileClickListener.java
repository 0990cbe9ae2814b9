/*
 * Each click reads the record the playback screen shows at that moment and passes its file path to
 * the screen's static share helper.
 */
package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class ShareFileClickListener implements View.OnClickListener {
    private PlayFileRecoderActivity activity;

    public ShareFileClickListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Shares the current record's file.
        PlayFileRecoderActivity.shareFile(this.activity, PlayFileRecoderActivity.getCurrentRecord(this.activity).filePath);
    }
}
