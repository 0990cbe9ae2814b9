/*
 * Captures call audio from AudioRecord on its own thread and feeds it to an AudioEncoder chosen by
 * file name: Mp3Encoder for names containing .mp3, WavEncoder otherwise. The static recordingCount
 * gates the start and keeps the read loop going while it stays above zero. The static recorder is
 * shared by all instances. When capture starts it broadcasts showNotificationOn, and when it
 * cannot it broadcasts showDialogAleft. Either way, finishRecording then stops the recorder,
 * closes the encoder and sets done, which stopRecording waits on.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.android.misoundrecorder.Lame;
import com.appstar.naudio.Conf;

public final class RecordingThread extends Thread {
   /**
    * AudioRecord is given this many times its minimum buffer size.
    */
   private static int bufferMultiplier = 2;
   public static volatile int recordingCount;
   private static AudioRecord recorder;
   private int bitsPerSample;
   private int sampleRate;
   private int audioSource;
   private volatile boolean done;
   private AudioEncoder encoder;
   private static String soundFxKey;
   private Context context;
   public String filename;

   /**
    * Defaults are 16-bit samples at 22050 Hz from the microphone; context stays null here.
    */
   RecordingThread() {
      this.bitsPerSample = 16;
      this.audioSource = MediaRecorder.AudioSource.MIC;
      this.done = false;
      this.sampleRate = 22050;
   }

   public RecordingThread(Context context) {
      this.bitsPerSample = 16;
      this.audioSource = MediaRecorder.AudioSource.MIC;
      this.done = false;
      this.sampleRate = 22050;
      this.context = context;
   }

   /**
    * Type 0 needs the native Lame library, and false means it could not be linked. Any other type
    * loads nothing and returns true.
    */
   public static boolean loadEncoder(int type) {
      if(type == 0) {
         try {
            Lame.loadLibrary();
         } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
         }
      }

      return true;
   }

   @Override
   @SuppressLint({"NewApi"})
   public final void run() {
      // Runs only when recordingCount is zero or below (it starts at -1) and then increments it. A
      // run that fails this check does nothing at all, not even finishRecording.
      if(recordingCount <= 0) {
         ++recordingCount;
         this.done = false;
         int sampleRate = this.sampleRate;
         int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
         // Five seconds of mono 16-bit samples: 22050 × 2 × 5 = 220500. This is used as the sample
         // array length and passed to the encoder as its buffer size.
         int bufferSize = sampleRate * 2 * 5;
         short[] samples = new short[bufferSize];
         // .mp3 anywhere in the name selects MP3; filename must be non-null before start.
         if(this.filename.contains(".mp3")) {
            try {
               this.encoder = new Mp3Encoder();
               this.encoder.open((short)1, (short)1, sampleRate, (short)this.bitsPerSample, 1000000, bufferSize, this.filename);
            } catch (UnsatisfiedLinkError e) {
               e.printStackTrace();
            }
         } else {
            this.encoder = new WavEncoder();
            // WAV gets its header now, with the fixed size that WavEncoder.close later rewrites
            // from the real byte count.
            this.encoder.open((short)1, (short)1, this.sampleRate, (short)16, 1000000, bufferSize, this.filename);
            this.encoder.writeHeader();
         }

         try {
            // Android 6 and later use VOICE_COMMUNICATION, earlier versions VOICE_CALL.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               this.audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
            } else {
               this.audioSource = MediaRecorder.AudioSource.VOICE_CALL;
            }

            recorder = new AudioRecord(this.audioSource, this.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferMultiplier * minBufferSize);
            // When the sound-effects preference is on, Conf is set up with the recorder's session
            // before recording starts and again after it. Failures in those calls are printed and
            // recording continues.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.isSoundFxEnabled()) {
               try {
                  Conf.getInstance().setArecord(recorder, recorder.getAudioSessionId(), 0);
               } catch (UnsatisfiedLinkError e) {
                  e.printStackTrace();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            recorder.startRecording();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.isSoundFxEnabled()) {
               try {
                  Conf.getInstance().setArecord2();
               } catch (UnsatisfiedLinkError e) {
                  e.printStackTrace();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         } catch (Exception e) {
            // Any exception from creating or starting the call-source recorder lands here and
            // retries with the microphone.
            e.printStackTrace();

            // fall back to the microphone source
            try {
               this.audioSource = MediaRecorder.AudioSource.MIC;
               recorder = new AudioRecord(this.audioSource, this.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferMultiplier * minBufferSize);
               recorder.startRecording();
            } catch (Exception fallbackError) {
               fallbackError.printStackTrace();
            }
         }

         try {
            // A recorder that exists and is not stopped counts as capturing; otherwise
            // showDialogAleft asks RecordReceiver to show the alert.
            if(recorder != null && recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
               Intent intent = new Intent();
               intent.setAction("showNotificationOn");
               this.context.sendBroadcast(intent);

               while(recordingCount > 0) {
                  // Each read takes at most minBufferSize samples into the much larger array, and
                  // only positive counts reach the encoder.
                  int read = recorder.read(samples, 0, minBufferSize);
                  if(read > 0) {
                     this.encoder.write(samples, read);
                  }
               }
            } else {
               Intent intent = new Intent();
               intent.setAction("showDialogAleft");
               this.context.sendBroadcast(intent);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Runs after both the capture and the alert paths, including after exceptions caught
         // above.
         this.finishRecording();
         System.out.print("end recording");
      }
   }

   private void finishRecording() {
      Log.i("CallRecorder", "Recording file closed");
      AudioManager audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
      // Both recording-mode parameters are switched off before the recorder is released.
      audioManager.setParameters("VOICE_RECORDING_MODE=OFF;");
      audioManager.setParameters("INCALL_RECORDING_MODE=OFF;");
      if(recorder != null) {
         try {
            recorder.stop();
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            // release and the null reset happen even when stop throws, so the next run starts with
            // no recorder.
            recorder.release();
            recorder = null;
         }
      }

      try {
         if(this.encoder != null) {
            this.encoder.close();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // done is set only after the encoder's close returns.
      this.done = true;
      (new CallDatabaseHelper(this.context)).updateRecording((int) CallRecordPrefs.getCallId(this.context),false);
   }

   public final void stopRecording() {
      Log.i("CallRecorder", "Trying to STOP recording");

      int attempts = 0;
      // Polls up to 20 times, 50 ms apart (about one second), for the recording thread to finish
      // on its own.
      while(!this.done && attempts++ < 20) {
         try {
            Log.d("CallRecorder", "SLEEPING, WAITING...");
            sleep(50L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

      // Still not done, so the cleanup runs here on the caller's thread instead.
      if(!this.done) {
         Log.e("CallRecorder", "Audio IN Close, done is still false");
         this.finishRecording();
      }

      Log.d("CallRecorder", "DONE");
   }

   private boolean isSoundFxEnabled() {
      // The sound-effects setting counts as on when it was never saved.
      return PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean(soundFxKey, true);
   }

   static {
      recordingCount = -1;
      recorder = null;
      soundFxKey = "USE_SOUND_FX";
   }
}
