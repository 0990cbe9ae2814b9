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
        // Passes the current record's own file path back to setCurrentRecord, so the same file
        // stays selected.
        PlayFileRecoderActivity.setCurrentRecord(this.activity, PlayFileRecoderActivity.getCurrentRecord(this.activity).filePath);
    }
}
