package com.zendedor.callrecord.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;

import com.tools.audio.callrecorder.RecordService;
import com.zendedor.callrecord.AlertActivity;

import unnamed.CallDatabaseHelper;
import unnamed.CallRecordPrefs;

/**
 * Records a call with MediaRecorder for file types 1 (3GPP), 2 (MPEG-4) and 3 (AMR).
 * PhonecallReceiver starts it with extras call_type (true = incoming) and number_phone, and stops
 * it when the call ends.
 */
public class RecordServiceDefault extends Service {
    private MediaRecorder recorder;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || recorder != null) {
            return START_NOT_STICKY;
        }
        String number = intent.getStringExtra("number_phone");
        int fileType = CallRecordPrefs.getFileExtension(this);
        String path = RecordService.newRecordPath(this, number) + (fileType == 1 ? ".3gpp" : fileType == 2 ? ".mpg" : ".amr");
        recorder = new MediaRecorder();
        try {
            // Setting 0 is the microphone, anything else the call itself, as SettingActivity shows it.
            recorder.setAudioSource(CallRecordPrefs.getAudioSource(this) == 0
                    ? MediaRecorder.AudioSource.MIC : MediaRecorder.AudioSource.VOICE_CALL);
            // The file types 1-3 are MediaRecorder's THREE_GPP, MPEG_4 and AMR_NB.
            recorder.setOutputFormat(fileType);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            startActivity(new Intent(this, AlertActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            stopSelf();
            return START_NOT_STICKY;
        }
        CallRecordPrefs.setCallId(this, RecordService.insertCall(this, number, intent.getBooleanExtra("call_type", false), path));
        RecordService.showNotification(this, true);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
            new CallDatabaseHelper(this).updateRecording((int) CallRecordPrefs.getCallId(this), false);
            RecordService.showNotification(this, false);
        }
        super.onDestroy();
    }
}
