package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tools.audio.callrecorder.RecordService;

/**
 * Maps the notification and alert broadcasts sent by RecordingThread to calls on the service.
 * Other actions are ignored.
 */
public final class RecordReceiver extends BroadcastReceiver {
   private RecordService service;

   public RecordReceiver(RecordService service) {
      this.service = service;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if(action.equals("showNotificationOn")) {
         this.service.showNotification(true);
      } else if(action.equals("showNotificationOff")) {
         this.service.showNotification(false);
      } else if(action.equals("showDialogAleft")) {
         RecordService.showAlert(this.service, RecordService.getRecordPath(this.service));
      }

   }
}
