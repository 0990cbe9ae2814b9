/*
 * Handles a row's delete tap by building and showing a confirm dialog from the shared delete
 * layout, with the remove-number texts and the activity's typefaces. Its OK and Cancel buttons get
 * listeners that hold this object and read parent and index from it. The created dialog is stored
 * in the adapter's dialog field, and both of those listeners dismiss it through that field.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendedor.callrecord.BlackAndWhiteListActivity;
import com.call.callrecorder.voice.R;

/**
 * Delete click listener cho mỗi item trong IgnoreListAdapter
 */
final class IgnoreItemDeleteListener implements View.OnClickListener {
    /**
     * Read by the confirm and cancel listeners: parent gives the activity, items and dialog, and
     * index picks the number to remove.
     */
    final IgnoreListAdapter parent;
    final int index;

    IgnoreItemDeleteListener(IgnoreListAdapter parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(parent.activity);
        LayoutInflater layoutInflater = parent.activity.getLayoutInflater();
        final View dialogView = layoutInflater.inflate(R.layout.layout_delete_dialog, null);
        TextView tvDialogTitle = (TextView) dialogView.findViewById(R.id.title_dialog);
        TextView tvDialogMess = (TextView) dialogView.findViewById(R.id.mess_dialog);
        tvDialogTitle.setTypeface(BlackAndWhiteListActivity.mediumTypeface);
        tvDialogMess.setTypeface(BlackAndWhiteListActivity.mediumTypeface);
        tvDialogTitle.setText(parent.activity.getString(R.string.remove_ignore_number_title));
        tvDialogMess.setText(parent.activity.getString(R.string.remove_ignore_number_content));
        TextView tvOkButton = (TextView) dialogView.findViewById(R.id.btn_ok_dialog);
        tvOkButton.setTypeface(BlackAndWhiteListActivity.regularTypeface);
        TextView tvCancelButton = (TextView) dialogView.findViewById(R.id.btn_cancel_dialog);
        tvCancelButton.setTypeface(BlackAndWhiteListActivity.regularTypeface);
        tvOkButton.setOnClickListener(new IgnoreDeleteConfirmListener(this));
        tvCancelButton.setOnClickListener(new IgnoreDeleteCancelListener(this));
        dialogBuilder.setView(dialogView);
        // Kept on the adapter rather than in a local, so the button listeners, created before the
        // dialog exists, can still dismiss it.
        parent.dialog = dialogBuilder.create();
        parent.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 90% of the screen width, truncated to int: 1080 px gives 972 and 720 px gives
        // 648; the height wraps the content.
        int dialogWidth = (int) (parent.activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        parent.dialog.show();
        parent.dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
