package unnamed;

import android.view.View;

import com.zendedor.callrecord.MainActivity;
import com.call.callrecorder.voice.R;

/**
 * Click listener cho MainActivity: the select bar's buttons and the exit dialog's Exit.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    private MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View vClick) {
        switch (vClick.getId()) {
            case R.id.image_select_delete:
                activity.adapter.showDeleteDialog();
                break;
            case R.id.image_select_share:
                activity.adapter.shareSelected();
                break;
            case R.id.btn_select_cancel:
                // Leaves select mode: the bar hides and the rows get their icons back.
                activity.adapter.clearSelection();
                activity.selectBar.setVisibility(View.GONE);
                break;
            case R.id.btn_exit_ok:
                MainActivity.getExitDialog(activity).dismiss();
                activity.finish();
                break;
            default:
                break;
        }
    }
}
