package unnamed;

import android.view.View;

import com.zendedor.callrecord.AlertActivity;

/**
 * OK button of AlertActivity, the only way to close it.
 */
public final class AlertOkClickListener implements View.OnClickListener {
    private AlertActivity activity;

    public AlertOkClickListener(AlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlertActivity.closeAlert(this.activity);
    }
}
