/*
 * Full-screen overlay container that closes an alert when the back key is pressed. Which alert it
 * closes depends on whether a RecordService was given. With none, it removes PhonecallReceiver's
 * alertLayout. Otherwise it removes RecordService's alertView and then tells the service that the
 * alert was dismissed.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.tools.audio.callrecorder.RecordService;
import com.zendedor.callrecord.listener.PhonecallReceiver;

public final class AlertOverlayLayout extends RelativeLayout {
   private RecordService service;
   private WindowManager windowManager;

   AlertOverlayLayout(RecordService service, Context context, WindowManager windowManager) {
      super(context);
      this.service = service;
      this.windowManager = windowManager;
   }

   /** The receiver's storage alert, which has no service behind it. */
   public AlertOverlayLayout(PhonecallReceiver receiver, Context context, WindowManager windowManager) {
      this((RecordService)null, context, windowManager);
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      // the back key dismisses the overlay
      if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && this.service == null) {
         this.windowManager.removeView(PhonecallReceiver.alertLayout);
         PhonecallReceiver.alertLayout = null;
         return true;
      } else if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
         this.windowManager.removeView(RecordService.alertView);
         RecordService.alertView = null;
         RecordService.onAlertDismissed(this.service);
         return true;
      } else {
         return super.dispatchKeyEvent(event);
      }
   }
}
