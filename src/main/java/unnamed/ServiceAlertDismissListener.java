/*
 * Removes the service's overlay alert from its window manager, clears the static reference, and
 * then tells the service the alert is gone.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import com.tools.audio.callrecorder.RecordService;

/**
 * OK button handler. Clearing alertView lets AlertShowRunnable show another alert later.
 */
public final class ServiceAlertDismissListener implements View.OnClickListener {
   private RecordService service;
   private WindowManager windowManager;

   ServiceAlertDismissListener(RecordService service, WindowManager windowManager) {
      this.service = service;
      this.windowManager = windowManager;
   }

   @Override
   public final void onClick(View view) {
      // The static view is read here before it is cleared on the next line.
      this.windowManager.removeView(RecordService.alertView);
      RecordService.alertView = null;
      // Runs last, so the service already sees alertView as null.
      RecordService.onAlertDismissed(this.service);
   }
}
