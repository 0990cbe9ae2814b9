/*
 * Adapter for a spinner on the settings screen over a list of strings. getView draws the closed
 * spinner as a styled TextView with a drop-down arrow and records which position it shows.
 * getDropDownView then uses that recorded position to tick the toggle in the matching row of the
 * open list.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zendedor.callrecord.SettingActivity;
import com.call.callrecorder.voice.R;

import java.util.ArrayList;

public final class SpinnerItemAdapter extends BaseAdapter implements SpinnerAdapter {

    private LayoutInflater inflater;

    /**
     * The list reference passed in is stored as given. The row count and text follow its contents,
     * and an empty list gives zero rows.
     */
    private ArrayList<String> items;

    private final Context context;

    private SettingActivity activity;

    /**
     * Written only by getView. It defaults to 0 until the spinner first draws its selected item.
     */
    private int selectedPosition = 0;

    public SpinnerItemAdapter(SettingActivity activity, Context mContext, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
        this.context = mContext;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Each row's id is simply its position.
        return i;
    }

    @Override
    public final View getDropDownView(final int position, View cnvtView, ViewGroup prnt) {
        if (cnvtView == null) {
            // Typeface and padding are set only when the row is first inflated. Recycled rows keep
            // them.
            cnvtView = inflater.inflate(R.layout.blacklist_spiner_item, null);
            TextView tv = (TextView) cnvtView.findViewById(R.id.tv_spiner);
            tv.setTypeface(SettingActivity.fontRegular);
            tv.setPadding(20, 0, 5, 0);
        }
        TextView tv = (TextView) cnvtView.findViewById(R.id.tv_spiner);
        tv.setText(items.get(position));
        ToggleButton toggle = (ToggleButton) cnvtView.findViewById(R.id.toggle_spiner);
        // Only the row whose position equals the last one given to getView shows as checked. For
        // example, if getView last drew position 2, only row 2's toggle is on.
        if (selectedPosition == position) {
            toggle.setChecked(true);
        } else {
            toggle.setChecked(false);
        }
        return cnvtView;
    }

    @Override
    public final View getView(int position, View view, final ViewGroup viewgroup) {
        View v = view;
        selectedPosition = position;
        // A recycled view here is always a TextView built by the branch below, so the cast holds
        // and only the text changes.
        if (v != null)
            ((TextView) v).setText(items.get(position));
        else {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            tv.setPadding(20, 0, 0, 0);
            tv.setTextSize(16.5f);
            tv.setText(items.get(position));
            tv.setTextColor(context.getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.border_spiner_item);
            tv.setTypeface(SettingActivity.fontRegular);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Drawable icon = context.getResources().getDrawable(R.drawable.ic_drop_down_type);
            // The arrow sits on the right of the text through a DropDownArrowDrawable bound to
            // this TextView.
            ScaleDrawable sd = new DropDownArrowDrawable(this, icon, Gravity.CENTER, 1.0f, 1.0f, tv);
            // At level 10000 a ScaleDrawable keeps its full size. At level 0 with scale 1.0 its
            // width would shrink to zero.
            sd.setLevel(10000);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, sd, null);
            // The listener is handed the text view and the arrow so it is invoked on each of the
            // view's layout changes.
            tv.addOnLayoutChangeListener(new DropDownLayoutListener(this, tv, sd));
            v = tv;
        }
        return v;
    }
}
