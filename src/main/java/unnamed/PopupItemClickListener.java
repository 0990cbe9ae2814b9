/*
 * Carries out the action chosen in a row's overflow popup. Positions follow the order built in
 * MenuClickListener: 0 asks to delete this one record, 1 shares its file, 2 calls its number, and
 * 3 adds or removes the number from the excluded list. Deletion is confirmed in a dialog stored on
 * the adapter, so the shared cancel listener can dismiss it. Position 3 changes stored data and
 * then reloads the list, and positions outside 0 to 3 do nothing beyond closing the popup.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.voice.R;

import java.io.File;

final class PopupItemClickListener implements AdapterView.OnItemClickListener {

    private CallListAdapter adapter;
    private ActionPopup popup;
    private CallRecord item;
    private boolean isExcluded;

    /**
     * isExcluded receives whether the number is already in the excluded list; position 3 toggles
     * that state.
     */
    PopupItemClickListener(CallListAdapter adapter, ActionPopup popup, CallRecord item, boolean isExcluded) {
        this.adapter = adapter;
        this.popup = popup;
        this.item = item;
        this.isExcluded = isExcluded;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        final Animation fadeIn = AnimationUtils.loadAnimation(
                view.getContext(),
                android.R.anim.fade_in
        );
        // A 10 ms fade gives brief feedback on the tapped row before the popup closes.
        fadeIn.setDuration(10);
        view.startAnimation(fadeIn);
        // The popup is dismissed before any action runs, for every position.
        popup.popupWindow.dismiss();
        switch (position) {
            // Builds the same dialog layout as showDeleteDialog, with single-record text, and the
            // OK button deletes only this record.
            case 0:
                final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
                LayoutInflater inflater = adapter.activity.getLayoutInflater();
                View view1 = inflater.inflate(R.layout.layout_delete_dialog, null);
                TextView titleDialog = (TextView) view1.findViewById(R.id.title_dialog);
                TextView txtMess = (TextView) view1.findViewById(R.id.mess_dialog);
                TextView btnOK = (TextView) view1.findViewById(R.id.btn_ok_dialog);
                titleDialog.setTypeface(MainActivity.typefaceMedium);
                txtMess.setTypeface(MainActivity.typefaceMedium);
                titleDialog.setText(R.string.delete_record_title);
                txtMess.setText(R.string.delete_record_content);
                btnOK.setTypeface(MainActivity.typefaceRegular);
                TextView btnCancel = (TextView) view1.findViewById(R.id.btn_cancel_dialog);
                btnCancel.setTypeface(MainActivity.typefaceRegular);
                btnOK.setOnClickListener(new DeleteItemClickListener(adapter, item));
                btnCancel.setOnClickListener(new DeleteDialogCancelListener(adapter));
                builder.setView(view1);
                // Stored in the adapter so DeleteDialogCancelListener and the delete handler act
                // on this dialog.
                adapter.deleteDialog = builder.create();
                adapter.deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DisplayMetrics dm = adapter.activity.getResources().getDisplayMetrics();
                int widthDialog =(int) (dm.widthPixels * 0.90);
                adapter.deleteDialog.show();
                adapter.deleteDialog.getWindow().setLayout(widthDialog, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 1:
                // A record with no file path shares nothing; failures while sharing are only
                // printed.
                String path = item.filePath;
                if (path != null) {
                    File myFile = null;
                    try {
                        myFile = new File(path);
                        try {
                            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path));
                            intent.setType("audio/mpeg");
                            adapter.activity.startActivity(Intent.createChooser(intent,"Share file "));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case 2:
                // ACTION_CALL places the call directly rather than opening the dialer, which needs
                // the CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + item.phoneNumber));
                adapter.activity.startActivity(intent);
                break;
            // isExcluded was fixed when the menu opened, so this toggles from the state the label
            // showed.
            case 3:
                if (isExcluded) {
                    adapter.database.removeExcludedPhone(item.phoneNumber);
                } else {
                    adapter.database.addExcludedPhone(item.phoneNumber);
                }
                // The reload after the change lets rows and menus pick up the new exclusion state.
                adapter.reload();
                break;
        }
    }
}
