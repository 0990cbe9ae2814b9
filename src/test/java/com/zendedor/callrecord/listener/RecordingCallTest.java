/*
 * Drives whole calls through the app by sending the telephony broadcasts a phone would send, so
 * the manifest's PhonecallReceiver decides whether and how to record. Robolectric only queues
 * started and stopped services, so send runs them by hand: RecordServiceDefault for the
 * MediaRecorder-based types 1 to 3, and RecordService for the others. A fake AudioRecord source
 * feeds half a second of tone. Tests then wait for the recording and encoder threads and check the
 * files, database rows, notifications and overlay alerts.
 */
package com.zendedor.callrecord.listener;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.tools.audio.callrecorder.RecordService;
import com.zendedor.callrecord.MainActivity;
import com.zendedor.callrecord.service.RecordServiceDefault;

import de.sciss.jump3r.lowlevel.LameDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CallDatabaseHelper;
import unnamed.CallRecord;
import unnamed.CallRecordPrefs;
import unnamed.Mp3Encoder;
import unnamed.RecordingThread;

/** Calls as the phone reports them, through the manifest's receiver and the services it starts. */
@RunWith(RobolectricTestRunner.class)
public class RecordingCallTest {
    private static final int SAMPLES = 11025; // half a second at 22050 Hz
    /**
     * Counts the samples handed to the recorder so far. It is atomic because the recording thread
     * updates it while the test thread polls it in waitForAudio, and the alert test resets it
     * between rounds.
     */
    private final AtomicInteger fed = new AtomicInteger();
    private Application app;
    /**
     * The RecordService instance currently running, created on its first start command and dropped
     * once it stops itself.
     */
    private RecordService recordService;
    private ServiceController<RecordServiceDefault> defaultService;
    /**
     * Recordings begun: each start of RecordServiceDefault and each RecordService command whose
     * commandType is 2.
     */
    private int starts;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Hands out at most the samples left of SAMPLES, so once half a second has been
                // read, every read returns 0.
                int count = Math.min(size, SAMPLES - fed.get());
                for (int i = 0; i < count; i++) {
                    // A sine of amplitude 8000 advancing 0.125 radians per sample: a period of
                    // about 50 samples, roughly 440 Hz at 22050 Hz, so the audio is clearly
                    // non-silent.
                    data[offset + i] = (short) (8000 * Math.sin((fed.get() + i) * 0.125));
                }
                fed.addAndGet(count);
                // Each read takes at least 10 ms, so the half second arrives over many reads
                // rather than at once.
                sleep(10);
                return count;
            }
        });
    }

    @After
    public void tearDown() {
        // The source provider is static, so it is cleared to keep it out of later tests.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void outgoingCallToMp3IsADecodableFileAndAFinishedRow() throws Exception {
        // Type 4 records through RecordService and produces a .mp3 file.
        CallRecordPrefs.setFileExtension(app, 4);
        // The number is dialled with a space; the file name and the row hold it as digits only.
        outgoing("555 1234");
        waitForAudio();
        // A notification shows while recording and is removed when the call goes idle.
        assertEquals(1, shadowOf(notifications()).size());
        phoneState("IDLE", null);
        assertEquals(0, shadowOf(notifications()).size());

        File mp3 = onlyRecording(".mp3");
        assertTrue(mp3.getName().startsWith("5551234_"));
        // Decodes eight times into the buffer and counts non-zero bytes, showing the file holds
        // encoded audio and not only a header or silence.
        LameDecoder decoder = new LameDecoder(mp3.getPath());
        ByteBuffer pcm = ByteBuffer.allocate(4608);
        int nonZero = 0;
        for (int frame = 0; frame < 8; frame++) {
            decoder.decode(pcm, true);
            for (byte b : pcm.array()) nonZero += b != 0 ? 1 : 0;
        }
        decoder.close();
        assertTrue(nonZero > 0);
        CallRecord row = onlyListedRow();
        assertEquals("5551234", row.phoneNumber);
        // callType 1 marks an outgoing call, and a new recording is not marked important.
        assertEquals(1, row.callType);
        assertEquals(mp3.getPath(), row.filePath);
        assertEquals(mp3.getName(), row.fileName);
        assertEquals(0, row.important);
        // The main list, opened after the call, shows the row's number once the main looper is
        // idled.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(main.getWindow().getDecorView(), "5551234"));
    }

    @Test
    public void outgoingCallToWavIsRiffWaveWithTheDataLengthInItsHeader() throws Exception {
        CallRecordPrefs.setFileExtension(app, 5);
        CallRecordPrefs.setShowNotification(app, false);
        // A relative save path in the preferences is placed under external storage, as the
        // parent-directory check below shows.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_key_save_path", "MyCalls").commit();
        outgoing("5551234");
        waitForAudio();
        assertEquals(0, shadowOf(notifications()).size());
        phoneState("IDLE", null);

        File file = onlyRecording(".wav");
        assertEquals(new File(Environment.getExternalStorageDirectory(), "MyCalls"), file.getParentFile());
        byte[] wav = Files.readAllBytes(file.toPath());
        assertArrayEquals("RIFF".getBytes(), Arrays.copyOfRange(wav, 0, 4));
        assertArrayEquals("WAVE".getBytes(), Arrays.copyOfRange(wav, 8, 12));
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus 8. The data size at offset 40 is 11025 samples ×
        // 2 bytes = 22050, so the header is exactly 44 bytes.
        assertEquals(wav.length - 8, header.getInt(4));
        assertEquals(SAMPLES * 2, header.getInt(40));
        assertEquals(wav.length - 44, header.getInt(40));
        assertEquals(1, onlyListedRow().callType);
    }

    @Test
    public void fileTypesOneToThreeConfigureMediaRecorderAndFinishTheRow() {
        String[] extensions = {".3gpp", ".mpg", ".amr"};
        // Types 1 to 3 go to RecordServiceDefault, whose MediaRecorder output format equals the
        // type number; audio source 0 means MIC and 1 means VOICE_CALL.
        for (int type = 1; type <= 3; type++) {
            CallRecordPrefs.setFileExtension(app, type);
            CallRecordPrefs.setAudioSource(app, type == 1 ? 0 : 1);
            outgoing("5551234");
            // The recorder is a private field, read by reflection while the call is still live.
            MediaRecorder recorder = ReflectionHelpers.getField(defaultService.get(), "recorder");
            ShadowMediaRecorder shadow = shadowOf(recorder);
            assertEquals(type, shadow.getOutputFormat());
            assertEquals(type == 1 ? MediaRecorder.AudioSource.MIC : MediaRecorder.AudioSource.VOICE_CALL, shadow.getAudioSource());
            assertTrue(shadow.getOutputPath().startsWith(CallRecordPrefs.getSavePath(app) + "5551234_"));
            assertTrue(shadow.getOutputPath().endsWith(extensions[type - 1]));
            // The row is marked recording while the call lasts and cleared once IDLE releases the
            // recorder.
            assertEquals("1", lastRow("is_recoding"));
            phoneState("IDLE", null);
            assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
            assertEquals("0", lastRow("is_recoding"));
        }
    }

    @Test
    public void incomingCallRecordsAsIncomingAndAMissedCallRecordsNothing() {
        CallRecordPrefs.setFileExtension(app, 1);
        // Ringing then idle without going off hook is a missed call and starts nothing.
        phoneState("RINGING", "5550000");
        phoneState("IDLE", "5550000");
        assertEquals(0, starts);

        phoneState("RINGING", "5559876");
        // the number is taken from the ringing state when OFFHOOK has none
        phoneState("OFFHOOK", null);
        // a second call answered while the first is recorded starts no second recording
        phoneState("RINGING", "5554444");
        phoneState("OFFHOOK", "5554444");
        phoneState("IDLE", null);
        assertEquals(1, starts);
        // The single recording belongs to the first call and is stored with call_type 0, meaning
        // incoming.
        assertEquals("5559876", lastRow("phone"));
        assertEquals("0", lastRow("call_type"));
    }

    @Test
    public void settingsDecideWhichCallsAreRecorded() {
        CallRecordPrefs.setFileExtension(app, 1);
        CallDatabaseHelper db = new CallDatabaseHelper(app);
        // Numbers are stored with spaces but still match the dialled digits without them.
        db.addExcludedPhone("555 1234");
        db.addOnlyRecordPhone("555 7777");

        outgoing("5551234");
        phoneState("IDLE", null);
        assertEquals("ignore list, written with spaces", 0, starts);
        outgoing("5552222");
        phoneState("IDLE", null);
        assertEquals(1, starts);

        // With allow-all off, only numbers on the only-record list are recorded.
        CallRecordPrefs.setAllowAllCalls(app, false);
        outgoing("5552222");
        phoneState("IDLE", null);
        assertEquals("not on the allow list", 1, starts);
        outgoing("5557777");
        phoneState("IDLE", null);
        assertEquals(2, starts);

        CallRecordPrefs.setAllowAllCalls(app, true);
        CallRecordPrefs.setRecordInCall(app, false);
        phoneState("RINGING", "5553333");
        phoneState("OFFHOOK", "5553333");
        phoneState("IDLE", null);
        assertEquals("incoming calls off", 2, starts);

        CallRecordPrefs.setAllowRecord(app, false);
        outgoing("5553333");
        phoneState("IDLE", null);
        assertEquals("record calls off", 2, starts);
    }

    @Test
    public void switchingOutgoingOffMidCallStopsTheRecording() {
        CallRecordPrefs.setFileExtension(app, 3);
        // Type 3 uses RecordServiceDefault, which send keeps as defaultService.
        outgoing("5551234");
        assertNotNull(defaultService);
        // Turning outgoing recording off mid-call stops the service, which send destroys and
        // clears, and the row is no longer marked as recording.
        send(new Intent("com.call.callrecorder.voice.RECORD_OUT_CALL").putExtra("IS_ENABLE", false));
        assertNull(defaultService);
        assertEquals("0", lastRow("is_recoding"));
        phoneState("IDLE", null);
    }

    @Test
    public void alertWhenRecordingCannotStartClosesWithOkOrBack() {
        CallRecordPrefs.setFileExtension(app, 4);
        // Runs twice: the first round closes the alert with OK, the second with the back key.
        for (int close = 0; close < 2; close++) {
            outgoing("5551234");
            waitForAudio();
            // what RecordingThread sends when the AudioRecord does not start
            send(new Intent("showDialogAleft"));
            // The broadcast makes RecordService add its alert overlay, and nothing has been saved
            // by then.
            assertNotNull(RecordService.alertView);
            assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) RecordService.alertView.getLayoutParams()).type);
            assertEquals(0, new File(CallRecordPrefs.getSavePath(app)).listFiles().length);
            if (close == 0) {
                RecordService.alertView.findViewById(com.call.callrecorder.voice.R.id.btn_ok).performClick();
            } else {
                RecordService.alertView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }
            assertNull(RecordService.alertView);
            // Either way of closing stops the service itself, so it is destroyed and its threads
            // are joined before the next round.
            assertTrue(shadowOf(recordService).isStoppedBySelf());
            finishStoppedRecordService();
            phoneState("IDLE", null);
            // Resets the fake source so the second round gets its own half second of samples.
            fed.set(0);
        }
    }

    @Test
    public void shortStorageShowsTheReceiversOverlayInsteadOfRecording() {
        CallRecordPrefs.setFileExtension(app, 1);
        // a volume that is not there has no usable space
        ShadowEnvironment.setExternalStorageDirectory(new File(app.getCacheDir(), "absent/volume").toPath());
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (int close = 0; close < 2; close++) {
            outgoing("5551234");
            assertEquals(0, starts);
            // The receiver's overlay is the only view in the window manager; closing it removes
            // the view and clears the static field.
            assertEquals(Arrays.asList(PhonecallReceiver.alertLayout), windowManager.getViews());
            assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) PhonecallReceiver.alertLayout.getLayoutParams()).type);
            if (close == 0) {
                PhonecallReceiver.alertLayout.findViewById(com.call.callrecorder.voice.R.id.btn_ok).performClick();
            } else {
                PhonecallReceiver.alertLayout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }
            assertNull(PhonecallReceiver.alertLayout);
            assertTrue(windowManager.getViews().isEmpty());
            phoneState("IDLE", null);
        }
    }

    @Test
    public void mp3EncoderClosedRightAfterWritesEncodesTheQueueAndAnUnopenedFileStartsNoThread() throws Exception {
        // 2205 samples is 0.1 s at 22050 Hz, so five writes queue half a second.
        short[] tone = new short[2205];
        for (int i = 0; i < tone.length; i++) tone[i] = (short) (8000 * Math.sin(i * 0.125));
        File mp3 = new File(app.getCacheDir(), "queued.mp3");
        Mp3Encoder encoder = new Mp3Encoder();
        encoder.open((short) 1, (short) 1, 22050, (short) 16, 1000000, tone.length, mp3.getPath());
        for (int i = 0; i < 5; i++) encoder.write(tone, tone.length);
        // Closing right after the writes still encodes every queued buffer before the thread ends,
        // and join waits up to five seconds for that. At 16 kbit/s, 0.5 s is 8000 bits, or 1000
        // bytes.
        encoder.close();
        encoder.join(5000);
        assertFalse(encoder.isAlive());
        // half a second at 16 kbit/s
        assertTrue(mp3.length() >= 1000);

        Mp3Encoder unopened = new Mp3Encoder();
        // A path inside a missing directory cannot be opened, so no encoder thread starts, and
        // close is still called afterwards without error.
        unopened.open((short) 1, (short) 1, 22050, (short) 16, 1000000, tone.length, new File(app.getCacheDir(), "absent/x.mp3").getPath());
        assertFalse(unopened.isAlive());
        unopened.close();
    }

    private void outgoing(String number) {
        // The outgoing number comes from this broadcast; the OFFHOOK that follows carries none.
        send(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        phoneState("OFFHOOK", null);
    }

    private void phoneState(String state, String number) {
        // Mirrors the platform's phone state broadcast, with the state string and, when given, the
        // caller's number.
        Intent intent = new Intent("android.intent.action.PHONE_STATE").putExtra("state", state);
        send(number == null ? intent : intent.putExtra("incoming_number", number));
    }

    /** Sends the broadcast to the manifest's receiver, then runs what it started or stopped. */
    private void send(Intent intent) {
        // Robolectric delivers the broadcast to receivers declared in the manifest once the main
        // looper is idled.
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Started services are only queued, so each one is run here in order until the queue is
        // empty.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(RecordServiceDefault.class.getName())) {
                // Each start of RecordServiceDefault gets a fresh controller, replacing any
                // earlier one.
                defaultService = Robolectric.buildService(RecordServiceDefault.class, started).create().startCommand(0, 1);
                starts++;
                continue;
            }
            // Any other started service is taken to be RecordService, which is created once and
            // then sent every later command.
            if (recordService == null) {
                recordService = Robolectric.buildService(RecordService.class, started).create().get();
            }
            starts += started.getIntExtra("commandType", 0) == 2 ? 1 : 0;
            recordService.onStartCommand(started, 0, 1);
            finishStoppedRecordService();
        }
        // Only one stop is taken from the queue, and it is applied to RecordServiceDefault when
        // one is running.
        if (shadowOf(app).getNextStoppedService() != null && defaultService != null) {
            defaultService.destroy();
            defaultService = null;
        }
        // A second idle runs what the services posted, after which a RecordService that stopped
        // itself is finished.
        shadowOf(Looper.getMainLooper()).idle();
        finishStoppedRecordService();
    }

    private void finishStoppedRecordService() {
        // stopSelf does not destroy a service under Robolectric, so onDestroy is called here.
        // Every live recording and encoder thread then gets up to five seconds to finish writing
        // before files are checked.
        if (recordService != null && shadowOf(recordService).isStoppedBySelf()) {
            recordService.onDestroy();
            recordService = null;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof RecordingThread || thread instanceof unnamed.Mp3Encoder) {
                    try {
                        thread.join(5000);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }

    private static boolean showsText(View view, String text) {
        // Depth-first search of the view tree for a TextView whose text equals the given string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private void waitForAudio() {
        // Polls for at most 500 × 10 ms = 5 s until all samples are read, then allows 200 ms for
        // the last writes before idling the main looper.
        for (int i = 0; i < 500 && fed.get() < SAMPLES; i++) {
            sleep(10);
        }
        sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private File onlyRecording(String extension) {
        // Exactly one non-empty recording with the expected extension must be in the save
        // directory.
        File[] files = new File(CallRecordPrefs.getSavePath(app)).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(extension));
        assertTrue(files[0].length() > 0);
        return files[0];
    }

    /** The rows the main list shows (its RecordLoader reads them this way). */
    private CallRecord onlyListedRow() {
        CallDatabaseHelper db = new CallDatabaseHelper(app);
        // Exactly one day and one row are expected, as after a single recorded call.
        List<String> days = db.getCallDates(0);
        assertEquals(1, days.size());
        List<CallRecord> rows = db.getCallsByDate(days.get(0), 0);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /** A column of the newest row of call_table. */
    private String lastRow(String column) {
        CallDatabaseHelper db = new CallDatabaseHelper(app);
        Cursor cursor = db.getReadableDatabase()
                .rawQuery("SELECT " + column + " FROM call_table ORDER BY id DESC LIMIT 1", null);
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        db.close();
        return value;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
