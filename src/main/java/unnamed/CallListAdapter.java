/*
 * Drives the recorded-call list: it holds the loaded record groups and flattens them into one list
 * of positions for the RecyclerView base class. It binds each row, starts a background duration
 * lookup per bind, and wires row, star and menu listeners. Those listeners reach back into the
 * package-visible fields (activity, database, deleteDialog, selectedItems, selectMode) and call
 * reload() after changing stored data. Select mode decides which row controls are shown and
 * whether a tap toggles selection or opens the player. search() builds a single ungrouped result
 * that the caller can assign to visibleGroups.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.voice.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CallListAdapter extends AbstractItemAdapter implements ItemLabelProvider {

    MainActivity activity;
    /**
     * Static, so every adapter instance shares it, and each constructor call replaces it with a
     * fresh load.
     */
    public static List<Pair<String, List<CallRecord>>> allGroups;
    /**
     * Groups that positions are counted over; the constructor points it at the same list object as
     * allGroups.
     */
    public List<Pair<String, List<CallRecord>>> visibleGroups;
    public String filter = "";
    private int loadMode;
    public boolean hasFilter = false;
    public boolean selectMode;
    /**
     * Records checked in select mode; membership goes through CallRecord's equals via
     * ArrayList.contains and remove.
     */
    public ArrayList<CallRecord> selectedItems = new ArrayList<>();
    RecordLoader recordLoader;
    CallDatabaseHelper database;
    /**
     * Holds whichever delete dialog was built last, by showDeleteDialog or the row popup, so the
     * cancel and confirm listeners can dismiss it.
     */
    Dialog deleteDialog;

    /**
     * Loads the groups synchronously on the calling thread through RecordLoader, before the
     * database helper is created; mode is kept for later reloads.
     */
    public CallListAdapter(MainActivity context, int mode) {
        this.activity = context;
        this.recordLoader = new RecordLoader(activity, mode);
        allGroups = recordLoader.loadGroups();

        this.visibleGroups = allGroups;
        this.database = new CallDatabaseHelper(activity);
        this.loadMode = mode;
    }

    /**
     * Matches lowercased names, then phone numbers, against the query; a record that matches on
     * name is added once and its number is not checked. All matches go into one group with an
     * empty label, in group order.
     */
    public List<Pair<String, List<CallRecord>>> search(String searchText) {
        // The check is made on the query before lowercasing. Only a pure-ASCII query gets
        // accent-stripped names, so "jose" finds "José", while a query with accents compares
        // against the unstripped name.
        boolean nonAscii = hasNonAscii(searchText);
        searchText = searchText.toLowerCase();
        List<Pair<String, List<CallRecord>>> result = new ArrayList<>();
        List<CallRecord> list = new ArrayList<>();
        if (allGroups != null) {
            for (Pair<String, List<CallRecord>> item : allGroups) {
                for (CallRecord record : item.second) {
                    String name = record.name.toLowerCase(Locale.getDefault());
                    if (!nonAscii) name = removeAccents(name);
                    if (name.contains(searchText)) {
                        list.add(record);
                        continue;
                    }
                    String phoneNumber = record.phoneNumber;
                    if (phoneNumber.toLowerCase(Locale.getDefault()).contains(searchText)) {
                        list.add(record);
                    }
                }
            }
        }
        // A single group is returned even when nothing matched, so the result is never empty as a
        // list; its one group may hold no records.
        result.add(new Pair<>("", list));
        return result;
    }

    /**
     * Strips accents by decomposing to NFKD and encoding as ASCII. For example, "é" becomes "e"
     * plus a combining mark, the mark becomes '?', and the '?' is then removed, leaving "e". Any
     * real '?' in the text is removed too.
     */
    private String removeAccents(String text) {
        if (!hasNonAscii(text)) return text;
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFKD);
        String regex = Pattern.quote("[\\p{InCombiningDiacriticalMarks}\\p{IsLm}\\p{IsSk}]+");
        try {
            // Encoding to ASCII turns each character it cannot map into '?'; the next line deletes
            // those marks.
            text = new String(normalized.replaceAll(regex, "").getBytes("ascii"), "ascii");
            text = text.replaceAll("\\?", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return text;
    }

    // True when the text contains characters outside US-ASCII
    private static boolean hasNonAscii(String text) {
        // Round-tripping through US-ASCII replaces every non-ASCII character with '?', so "é"
        // comes back as "?" and the comparison fails.
        Charset charset = Charset.forName("US-ASCII");
        return !new String(text.getBytes(charset), charset).equals(text);
    }

    /**
     * Maps a flat position to a record by walking the groups and keeping count of the records
     * before each one. With group sizes 3 and 2, position 4 skips group 0 (count 3), lands in
     * group 1 and takes index 4-3=1. It returns null when the position is past the end.
     */
    private CallRecord getItem(int index) {
        CallRecord result;
        int count = 0;
        for (int i = 0; i < visibleGroups.size(); i++) {
            if (index >= count && index < visibleGroups.get(i).second.size() + count) {
                // Both branches of the ternary give index-count, because count is 0 in the first
                // group.
                result = visibleGroups.get(i).second.get(count != 0 ? index - count : index);
                return result;
            }
            count += visibleGroups.get(i).second.size();
        }
        result = null;
        return result;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(R.layout.list_call_item, parent, false);
        return new CallRecordViewHolder(this, itemView);
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        final CallRecordViewHolder callRecordViewHolder = (CallRecordViewHolder) holder;
        final CallRecord record = getItem(position);
        // Select mode hides the call-type, star and menu controls and shows the checkbox. Outside
        // select mode the checkbox is GONE, so it takes no space.
        if (selectMode) {
            callRecordViewHolder.callTypeIcon.setVisibility(View.INVISIBLE);
            callRecordViewHolder.favoriteLayout.setVisibility(View.INVISIBLE);
            callRecordViewHolder.menuLayout.setVisibility(View.INVISIBLE);
            callRecordViewHolder.checkBox.setVisibility(View.VISIBLE);
        }
        else {
            callRecordViewHolder.callTypeIcon.setVisibility(View.VISIBLE);
            callRecordViewHolder.favoriteLayout.setVisibility(View.VISIBLE);
            callRecordViewHolder.menuLayout.setVisibility(View.VISIBLE);
            callRecordViewHolder.checkBox.setVisibility(View.GONE);
        }

        // The checked state is set on every bind because holders are reused and would otherwise
        // keep a previous row's check.
        if (isSelected(record)) {
            callRecordViewHolder.checkBox.setChecked(true);
        } else {
            callRecordViewHolder.checkBox.setChecked(false);
        }

        // hien thi ten len view
        if (record.name != null && !record.name.equals("")) {
            callRecordViewHolder.contactName.setText(record.name);
        } else {
            // Without a stored name, the contact lookup is posted to the view's queue and runs
            // later on the UI thread, after this bind returns.
            callRecordViewHolder.contactName.post(new ContactNameLoader(this, callRecordViewHolder, record));
        }
        // A recording in progress overrides whatever name was set just above.
        if (record.recording) {
            callRecordViewHolder.contactName.setText("Recoding..");
        }

        // createTime is split at the first comma. When its date part equals today in MM/dd/yy (US
        // locale), that part is replaced by the localized "today" label and the text after the
        // comma is kept.
        String[] splitContentText = record.createTime.split(",");
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yy", Locale.US);
        Date now = new Date();
        String strDate = sdfDate.format(now);
        String txtDate = record.createTime;
        if (strDate.equals(splitContentText[0])) {
            String toDay = activity.getString(R.string.date_format_today);
            txtDate = toDay + "," + splitContentText[1];
        }
        callRecordViewHolder.createTime.setText(txtDate);

        // hien thi icon cuoc goi ra vao
        int resID = record.callType == 0
                ? R.drawable.ic_icomming_call
                : R.drawable.ic_outgoing_call;
        // callType 0 picks the incoming icon and any other value picks outgoing; likewise
        // important 0 is an empty star and any other value a filled one.
        callRecordViewHolder.callTypeIcon.setImageResource(resID);

        // hien icon ngoi sao neu vao trang thai star
        int favoriteIconID = record.important == 0
                ? R.drawable.ic_favorite_unselect
                : R.drawable.ic_favorite_selected;
        callRecordViewHolder.favoriteIcon.setImageResource(favoriteIconID);

        // Each bind starts a new thread that reads the file's duration and posts the text back to
        // the UI thread, so the duration field fills in after the row appears.
        Thread thread = new Thread(new DurationLoader(this, record, callRecordViewHolder));
        thread.start();
        // New listeners are created on every bind, so each one captures the record now shown in
        // this holder.
        callRecordViewHolder.itemView.setOnClickListener(new ItemClickListener(this, record, callRecordViewHolder));
        callRecordViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, record));
        callRecordViewHolder.favoriteLayout.setOnClickListener(new FavoriteClickListener(this, record, callRecordViewHolder));
        callRecordViewHolder.menuLayout.setOnClickListener(new MenuClickListener(this, callRecordViewHolder, record));
    }

    static boolean isItemSelected(CallListAdapter adapter, CallRecord record) {
        return adapter.isSelected(record);
    }

    private boolean isSelected(CallRecord record) {
        return selectedItems.contains(record);
    }

    /**
     * Reloads through LoadCallsTask with the mode given at construction; the refresh happens
     * there, not in this method.
     */
    public void reload() {
        LoadCallsTask loadCallsTask = new LoadCallsTask(this, loadMode);
        loadCallsTask.execute();
    }

    /**
     * The total record count across the visible groups; it must agree with getItem, which counts
     * over the same lists.
     */
    @Override
    public int countItems() {
        int result = 0;
        for (int i = 0; i < visibleGroups.size(); i++) {
            result += visibleGroups.get(i).second.size();
        }
        return result;
    }

    /**
     * Returns the position itself, so each position has its own view type.
     */
    @Override
    public int typeOfItem(int position) {
        return position;
    }

    /**
     * Gives the first character of the record's name. A negative position or an empty name gives
     * "".
     */
    @Override
    public String getItemLabel(int position) {
        if (position >= 0) {
            CallRecord item = getItem(position);
            String label = item.name;
            return (label.length() > 0) ? label.substring(0, 1) : "";
        }
        return "";
    }

    /**
     * Leaves select mode and redraws all rows, which restores the normal row controls and clears
     * the checkboxes.
     */
    public void clearSelection() {
        selectMode = false;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Shows a confirm dialog that names how many records are selected, or a toast when none are.
     * OK goes to DeleteAllClickListener; Cancel dismisses the dialog kept in deleteDialog.
     */
    public void showDeleteDialog() {
        if (selectedItems.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.layout_delete_dialog, null);
            TextView titleDialog = (TextView) view.findViewById(R.id.title_dialog);
            TextView txtMess = (TextView) view.findViewById(R.id.mess_dialog);
            titleDialog.setTypeface(MainActivity.typefaceMedium);
            txtMess.setTypeface(MainActivity.typefaceMedium);
            titleDialog.setText(R.string.delete_record_title);
            txtMess.setText(activity.getString(R.string.delete_multi_record_content_1) + " " + selectedItems.size()
                    + "\n" + activity.getString(R.string.delete_multi_record_content_2));
            TextView btnOK = (TextView) view.findViewById(R.id.btn_ok_dialog);
            btnOK.setTypeface(MainActivity.typefaceRegular);
            TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel_dialog);
            btnCancel.setTypeface(MainActivity.typefaceRegular);
            btnOK.setOnClickListener(new DeleteAllClickListener(this));
            btnCancel.setOnClickListener(new DeleteDialogCancelListener(this));
            builder.setView(view);
            deleteDialog = builder.create();
            deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            // The dialog is 90% of the screen width; for example, 1080 px gives 972 px.
            int widthDialog =(int) (dm.widthPixels * 0.90);
            deleteDialog.show();
            // The size is applied after show(), on the dialog window that now exists; the height
            // wraps its content.
            deleteDialog.getWindow().setLayout(widthDialog, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            Toast.makeText(activity, activity.getString(R.string.emty_to_delete), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends every selected recording in one ACTION_SEND_MULTIPLE intent, or shows a toast when the
     * selection is empty.
     */
    public void shareSelected() {
        if (selectedItems.size() > 0) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.abc_shareactionprovider_share_with));
            // The wildcard MIME type lets any app that takes multiple files receive the share.
            sendIntent.setType("*/*");
            ArrayList<Uri> files = new ArrayList<>();
            for (CallRecord record : selectedItems) {
                File file = new File(record.filePath);
                Uri uri = Uri.fromFile(file);
                files.add(uri);
            }
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            activity.startActivity(sendIntent);
            // Simulates a tap on the activity's cancel button once the share intent has been
            // started.
            activity.cancelButton.performClick();
        } else {
            Toast.makeText(activity, activity.getString(R.string.emty_to_share), Toast.LENGTH_SHORT).show();
        }
    }
}
