/*
 * Backs the call history picker with one row per entry, showing the entry's phone number in the
 * name field. A tapped row adds that number to the black or white list of the owning
 * BlackAndWhiteListActivity, reloads that list and closes the picker. getView reuses a recycled
 * row when one is passed and inflates one otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendedor.callrecord.BlackAndWhiteListActivity;
import com.call.callrecorder.voice.R;

import java.util.List;

/**
 * Call History Adapter
 */
public final class CallHistoryAdapter extends BaseAdapter {
    private Context context;

    private List<CallHistoryEntry> items;
    /**
     * Package-visible so each row's click listener can reach the activity's mode flag, number
     * store, list adapter and history dialog.
     */
    final BlackAndWhiteListActivity activity;

    public CallHistoryAdapter(BlackAndWhiteListActivity activity, Context context, List items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    private CallHistoryEntry getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_call_history, null);
        }

        CallHistoryEntry data = getItemAt(position);
        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        TextView number = (TextView) convertView.findViewById(R.id.tv_number);
        convertView.findViewById(R.id.contact_ic);
        number.setText(data.phoneNumber);

        // The number already fills the name field, so the second line is hidden rather than
        // showing it twice.
        number.setVisibility(View.GONE);
        name.setText(data.phoneNumber);

        convertView.setOnClickListener(new CallHistoryItemClickListener(this, data));
        return convertView;
    }
}
