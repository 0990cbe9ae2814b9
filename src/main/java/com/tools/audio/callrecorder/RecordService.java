package com.tools.audio.callrecorder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RelativeLayout;

import com.call.callrecorder.voice.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AlertShowRunnable;
import unnamed.AppConstants;
import unnamed.CallDatabaseHelper;
import unnamed.CallRecord;
import unnamed.CallRecordPrefs;
import unnamed.CallUtils;
import unnamed.RecordReceiver;
import unnamed.RecordingThread;

/**
 * Records a call to MP3 or WAV with RecordingThread. PhonecallReceiver starts it with commandType
 * 2 (extras phoneNumber, isCommingCall, isMp3) when a call begins and 3 when it ends.
 */
public class RecordService extends Service {
    private static final int NOTIFICATION_ID = 1;
    /** The alert overlay while it shows; AlertShowRunnable shows one at a time. */
    public static RelativeLayout alertView = null;

    private final Handler handler = new Handler();
    private RecordingThread recordingThread;
    private RecordReceiver recordReceiver;
    private String recordPath;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra("commandType", 0) == 2 && recordingThread == null) {
            startRecording(intent.getStringExtra("phoneNumber"), intent.getBooleanExtra("isCommingCall", false),
                    intent.getBooleanExtra("isMp3", true));
        } else if (intent != null && intent.getIntExtra("commandType", 0) == 3) {
            stopRecording();
        }
        return START_NOT_STICKY;
    }

    private void startRecording(String phoneNumber, boolean incoming, boolean mp3) {
        recordPath = newRecordPath(this, phoneNumber) + (mp3 ? ".mp3" : ".wav");
        // RecordingThread finishes the row whose id is stored here.
        CallRecordPrefs.setCallId(this, insertCall(this, phoneNumber, incoming, recordPath));
        recordReceiver = new RecordReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("showNotificationOn");
        filter.addAction("showNotificationOff");
        filter.addAction("showDialogAleft");
        registerReceiver(recordReceiver, filter);
        // The thread records only when it raises the count from 0 to 1.
        RecordingThread.recordingCount = 0;
        recordingThread = new RecordingThread(this);
        recordingThread.filename = recordPath;
        recordingThread.start();
    }

    private void stopRecording() {
        if (recordingThread != null) {
            // ends the thread's read loop, as the receiver does before each stop command
            RecordingThread.recordingCount = -5;
            recordingThread.stopRecording();
            recordingThread = null;
        }
        showNotification(false);
        if (recordReceiver != null) {
            unregisterReceiver(recordReceiver);
            recordReceiver = null;
        }
        stopSelf();
    }

    public void showNotification(boolean show) {
        showNotification(this, show);
    }

    /**
     * Posts the ongoing "recording" notification when the notification setting is on, or removes
     * it.
     */
    public static void showNotification(Context context, boolean show) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!show) {
            manager.cancel(NOTIFICATION_ID);
        } else if (CallRecordPrefs.isShowNotification(context)) {
            Notification notification = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(context.getString(R.string.notification_recording))
                    .setOngoing(true)
                    .build();
            manager.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Save folder + number (or the receiver's Unknown_number_ name) + time stamp, without the
     * extension.
     */
    public static String newRecordPath(Context context, String phoneNumber) {
        String folder = CallRecordPrefs.getSavePath(context);
        new File(folder).mkdirs();
        return folder + phoneNumber + "_" + new SimpleDateFormat("yyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /**
     * Inserts the row of a call being recorded and returns its id. Call type 0 is incoming and 1
     * outgoing, as the list shows them.
     */
    public static long insertCall(Context context, String phoneNumber, boolean incoming, String path) {
        Date now = new Date();
        CallRecord record = new CallRecord();
        String contactName = CallUtils.getContactName(context, phoneNumber);
        record.name = contactName.equals(phoneNumber) ? "" : contactName;
        record.phoneNumber = phoneNumber;
        record.important = 0;
        record.createdAt = new SimpleDateFormat(AppConstants.DATE_PATTERN, Locale.US).format(now);
        // The list reads "MM/dd/yy, time" and shows "Today" for the first part.
        record.createTime = new SimpleDateFormat("MM/dd/yy, HH:mm", Locale.US).format(now);
        record.timeInMillis = now.getTime();
        record.filePath = path;
        record.fileName = new File(path).getName();
        record.fileSize = (int) new File(path).length();
        record.callType = incoming ? 0 : 1;
        record.recording = true;
        return new CallDatabaseHelper(context).insertCall(record);
    }

    public static void showAlert(RecordService service, String path) {
        service.handler.post(new AlertShowRunnable(service, path));
    }

    public static String getRecordPath(RecordService service) {
        return service.recordPath;
    }

    /** Recording could not start, so once its alert is closed the service ends. */
    public static void onAlertDismissed(RecordService service) {
        service.stopRecording();
    }
}
