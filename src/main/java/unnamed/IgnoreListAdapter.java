/*
 * Backs the black or white list screen with the phone numbers read from the activity's number
 * store. Each row shows the contact name with the number below when a name is found, the number
 * alone otherwise, and the contact photo. The row's delete area and body each get a listener
 * holding this adapter and the row position. refresh re-reads the list and notifies the view; the
 * delete confirm listener calls it after a removal.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendedor.callrecord.BlackAndWhiteListActivity;
import com.call.callrecorder.voice.R;

import java.util.ArrayList;

/**
 * Ignore List (Black/White List) Adapter
 */
public final class IgnoreListAdapter extends BaseAdapter {
    /**
     * Lists blacklist or whitelist numbers. activity.excludedMode decides which list is read, both
     * in the constructor and on refresh.
     */
    final BlackAndWhiteListActivity activity;

    /**
     * Replaced as a whole on refresh; row listeners look up their position in whatever list is
     * current when they are clicked.
     */
    ArrayList<String> items;
    private Context context;
    /**
     * The delete confirm dialog last built by IgnoreItemDeleteListener; its OK and Cancel buttons
     * dismiss it through this field.
     */
    Dialog dialog;

    public IgnoreListAdapter(BlackAndWhiteListActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        if (activity.excludedMode) {
            items = activity.numberStore.getExcludedPhones();
        } else {
            items = activity.numberStore.getOnlyRecordPhones();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_ignore_item, parent, false);
        }

        // Initialize the views in the layout
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
        ImageView profile_contact_ic = (ImageView) convertView.findViewById(R.id.contact_ic);

        LinearLayout ll_dell = (LinearLayout) convertView.findViewById(R.id.ll_dell);
        // set data
        tvNumber.setText(items.get(position));
        // When getContactName returns the number itself, name becomes empty and the row shows only
        // the number; any other result is used as the name and the number moves to the visible
        // second line.
        String name = items.get(position).equals(CallUtils.getContactName(context, items.get(position))) ? "" : CallUtils.getContactName(context, items.get(position));
        if (!name.isEmpty()) {
            tvNumber.setVisibility(View.VISIBLE);
            tvName.setText(name);
        } else {
            tvNumber.setVisibility(View.GONE);
            tvName.setText(items.get(position));
        }
        profile_contact_ic.setImageBitmap(CallUtils.getContactPhoto(context, items.get(position), false));

        ll_dell.setOnClickListener(new IgnoreItemDeleteListener(this, position));

        convertView.setOnClickListener(new IgnoreItemClickListener(this, position));
        return convertView;
    }

    public final void refresh() {
        if (activity.excludedMode) {
            items = activity.numberStore.getExcludedPhones();
        } else {
            items = activity.numberStore.getOnlyRecordPhones();
        }
        notifyDataSetChanged();
    }
}
