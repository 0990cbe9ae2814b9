package unnamed;

import android.view.View;
import android.view.WindowManager;

import com.zendedor.callrecord.listener.PhonecallReceiver;

/**
 * OK button of the receiver's storage alert: removes the overlay and clears alertLayout, so a
 * later call can show it again.
 */
public final class AlertDismissListener implements View.OnClickListener {
    private PhonecallReceiver receiver;
    private WindowManager windowManager;

    public AlertDismissListener(PhonecallReceiver receiver, WindowManager windowManager) {
        this.receiver = receiver;
        this.windowManager = windowManager;
    }

    @Override
    public final void onClick(View view) {
        this.windowManager.removeView(PhonecallReceiver.alertLayout);
        PhonecallReceiver.alertLayout = null;
    }
}
