/*
 * Caches the child views of one call row so a RecyclerView adapter can fill them without repeated
 * lookups. The constructor finds each view by id once and applies the medium or regular typeface
 * held statically by MainActivity, so those typefaces must be loaded before the first row is
 * built.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.voice.R;

public final class CallRecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    TextView contactName;
    TextView createTime;
    ImageView callTypeIcon;
    TextView duration;
    ImageView favoriteIcon;
    LinearLayout favoriteLayout;
    RelativeLayout menuLayout;
    CheckBox checkBox;
    View itemView;

    public CallRecordViewHolder(final CallListAdapter adapter, View itemView ) {
        super(itemView);
        contactName = (TextView)itemView.findViewById(R.id.tv_contact_name);
        contactName.setTypeface(MainActivity.typefaceMedium);
        createTime = (TextView)itemView.findViewById(R.id.tv_create_time);
        createTime.setTypeface(MainActivity.typefaceRegular);
        callTypeIcon = (ImageView)itemView.findViewById(R.id.image_call_type);
        duration = (TextView)itemView.findViewById(R.id.tv_call_duration);
        duration.setTypeface(MainActivity.typefaceRegular);
        favoriteIcon = (ImageView)itemView.findViewById(R.id.image_favorite);
        favoriteLayout = (LinearLayout)itemView.findViewById(R.id.ll_favorite);
        menuLayout = (RelativeLayout) itemView.findViewById(R.id.ll_item_menu);
        itemView.findViewById(R.id.item_layout);
        checkBox = (CheckBox)itemView.findViewById(R.id.checkbox_selected);
        // Neither clickable nor enabled, so the user cannot toggle the box directly; only code
        // changes its checked state.
        checkBox.setClickable(false);
        checkBox.setEnabled(false);

        // Refers to the same view as the inherited ViewHolder.itemView, which this field hides.
        this.itemView = itemView;

    }

    @Override
    public final void onClick(View v) {

    }
}
