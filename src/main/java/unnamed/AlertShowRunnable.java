/*
 * Deletes the file at the given path, then shows the service's alert as a system overlay unless
 * one is already up. The overlay is an AlertOverlayLayout stored in RecordService.alertView and
 * filled from the dialog_alert layout. It is given its fonts and text, and both its OK button and
 * the back key can take it down.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zendedor.callrecord.view.DialogView;
import com.call.callrecorder.voice.R;
import com.tools.audio.callrecorder.RecordService;

import java.io.File;

public final class AlertShowRunnable implements Runnable {
   private RecordService service;
   private String path;

   public AlertShowRunnable(RecordService service, String path) {
      this.service = service;
      this.path = path;
   }

   @Override
   public final void run() {
      // The file is deleted even when an alert is already showing; any exception here is only
      // printed.
      try {
         (new File(this.path)).delete();
      } catch (Exception e) {
         e.printStackTrace();
      }

      Context context = this.service;
      // The static alertView acts as a single-instance guard: a second run while the overlay is up
      // builds nothing.
      if(RecordService.alertView == null) {
         // Full screen, a system error window (an application overlay from Android 8), kept on
         // and translucent.
         int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
         // Width and height match the parent, so the overlay covers the screen. It is added to the
         // window manager only at the end, after every child is set up.
         WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, type,
               WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, PixelFormat.TRANSLUCENT);
         WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
         RecordService.alertView = new AlertOverlayLayout(this.service, context, windowManager);
         View view = View.inflate(context, R.layout.dialog_alert, RecordService.alertView);
         DialogView dialogView = (DialogView)view.findViewById(R.id.dialog_view);
         // DialogView receives the window manager and the overlay it lives in.
         dialogView.setWinMan(windowManager, RecordService.alertView);
         Typeface mediumTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/sf-ui-text-medium.ttf");
         Typeface regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/sf-ui-text-regular.ttf");
         TextView titleView = (TextView)view.findViewById(R.id.aleft_title);
         TextView contentView = (TextView)view.findViewById(R.id.content);
         contentView.setText(context.getResources().getString(R.string.alert_content));
         titleView.setTypeface(mediumTypeface);
         contentView.setTypeface(regularTypeface);
         Button okButton = (Button)view.findViewById(R.id.btn_ok);
         okButton.setTypeface(regularTypeface);
         // The OK button's listener gets the same window manager that adds the view below.
         okButton.setOnClickListener(new ServiceAlertDismissListener(this.service, windowManager));
         windowManager.addView(RecordService.alertView, params);
      }
   }
}
