/*
 * Asks for confirmation before deleting the recording open in the player, with a dialog built from
 * the shared delete layout, the delete-record texts and the activity's typefaces. The OK and
 * Cancel listeners reach the activity through this object. The dialog is stored in activity.dialog
 * so both of them can dismiss it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendedor.callrecord.PlayFileRecoderActivity;
import com.call.callrecorder.voice.R;

public final class PlayFileDeleteClickListener implements View.OnClickListener {
    /**
     * Package-visible so the confirm and cancel listeners can read it.
     */
    final PlayFileRecoderActivity activity;

    public PlayFileDeleteClickListener(PlayFileRecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity.context);
        // activity.context must be an Activity, or this cast throws.
        LayoutInflater layoutInflater = ((Activity) activity.context).getLayoutInflater();
        final View dialogView = layoutInflater.inflate(R.layout.layout_delete_dialog, null);
        TextView tvDialogTitle = (TextView) dialogView.findViewById(R.id.title_dialog);
        TextView tvDialogMess = (TextView) dialogView.findViewById(R.id.mess_dialog);
        tvDialogTitle.setTypeface(PlayFileRecoderActivity.mediumTypeface);
        tvDialogMess.setTypeface(PlayFileRecoderActivity.mediumTypeface);
        tvDialogTitle.setText(activity.context.getString(R.string.delete_record_title));
        tvDialogMess.setText(activity.context.getString(R.string.delete_record_content));
        TextView tvOkButton = (TextView) dialogView.findViewById(R.id.btn_ok_dialog);
        tvOkButton.setTypeface(PlayFileRecoderActivity.regularTypeface);
        TextView tvCancelButton = (TextView) dialogView.findViewById(R.id.btn_cancel_dialog);
        tvCancelButton.setTypeface(PlayFileRecoderActivity.regularTypeface);
        tvOkButton.setOnClickListener(new PlayFileDeleteConfirmListener(this));
        tvCancelButton.setOnClickListener(new PlayFileDeleteCancelListener(this));
        dialogBuilder.setView(dialogView);
        // Each tap builds a new dialog and replaces the stored reference.
        activity.dialog = dialogBuilder.create();
        activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 90% of the screen width, truncated: 1440 px gives 1296; the height wraps the
        // content.
        int dialogWidth = (int) (activity.context.getResources().getDisplayMetrics().widthPixels * 0.9);
        activity.dialog.show();
        activity.dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
