/*
 * Builds and shows a drop-down menu in one step: the constructor turns the paired text and icon
 * lists into adapter rows, wraps the list in a popup and shows it at once, so callers only attach
 * behaviour through the public fields.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.voice.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drop-down list under the anchor, one row per text with the icon of the same index. The caller
 * sets the item click listener on listView; it dismisses popupWindow itself.
 */
public final class ActionPopup {

    public ListView listView;
    public PopupWindow popupWindow;

    public ActionPopup(MainActivity activity, View anchor, List<String> texts, List<Integer> icons) {
        List<Map<String, Object>> rows = new ArrayList<>();
        // The texts list sets the row count, so icons must hold at least as many entries, paired
        // by index.
        for (int i = 0; i < texts.size(); i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("text", texts.get(i));
            row.put("icon", icons.get(i));
            rows.add(row);
        }
        listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new SimpleAdapter(activity, rows, R.layout.list_popup_item,
                new String[] { "icon", "text" }, new int[] { R.id.image_popup_icon, R.id.tv_popup_text }));
        // The popup is 60% of the screen width, for example 648 px on a 1080 px wide display, and
        // its height wraps the rows.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.6);
        popupWindow = new PopupWindow(listView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(anchor);
    }
}
