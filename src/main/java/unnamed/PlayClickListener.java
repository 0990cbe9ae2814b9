package unnamed;

import android.view.View;

import com.zendedor.callrecord.PlayFileRecoderActivity;

public final class PlayClickListener implements View.OnClickListener {
    private PlayFileRecoderActivity activity;

    public PlayClickListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Shares the current record's file.
        PlayFileRecoderActivity.shareFile(this.activity, PlayFileRecoderActivity.getCurrentRecord(this.activity).filePath);
    }
}
