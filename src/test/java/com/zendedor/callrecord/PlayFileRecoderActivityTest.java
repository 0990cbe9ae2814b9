/*
 * Tests the playback screen against real 8-bit WAV files written to the cache directory. Each file
 * has a matching database row and a ten-second entry registered with Robolectric's media player
 * shadow. setUp inserts three records over two days and publishes them as the static grouped list
 * that the next and previous buttons are expected to walk. Each test opens the screen through a
 * parcelled intent, then drives it by clicks, looper time and system callbacks. It then checks
 * views, the media player, the database and started intents.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.call.callrecorder.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.CallDatabaseHelper;
import unnamed.CallListAdapter;
import unnamed.CallRecord;

/** The player as the main list opens it, on real WAV files whose rows are in the database. */
@RunWith(RobolectricTestRunner.class)
public class PlayFileRecoderActivityTest {

    private Context context;
    private CallDatabaseHelper db;
    private CallRecord alice, bob, carol;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        db = new CallDatabaseHelper(context);
        // List order: Alice, Bob (newest day, newest first), then Carol (the day before).
        alice = insert("Alice", "5550101", "2026-12-16", "10:00:00");
        bob = insert("Bob", "5550102", "2026-12-16", "09:00:00");
        carol = insert("Carol", "5550103", "2026-12-15", "08:00:00");
        // Each group pairs a day with its rows as getCallsByDate returns them, and the newer day
        // goes first. The static field is shared by every activity the tests open, so the next and
        // previous test sees this exact order.
        List<Pair<String, List<CallRecord>>> groups = new ArrayList<>();
        groups.add(new Pair<String, List<CallRecord>>("2026-12-16", db.getCallsByDate("2026-12-16", 0)));
        groups.add(new Pair<String, List<CallRecord>>("2026-12-15", db.getCallsByDate("2026-12-15", 0)));
        CallListAdapter.allGroups = groups;
    }

    private CallRecord insert(String name, String phone, String day, String time) throws IOException {
        // Each file is named after its phone number, so every record gets its own file; inserting
        // the same number twice would overwrite the earlier file.
        File file = new File(context.getCacheDir(), phone + ".wav");
        writeWav(file, 10);
        CallRecord record = new CallRecord();
        record.name = name;
        record.phoneNumber = phone;
        record.createdAt = day;
        record.createTime = time;
        record.filePath = file.getAbsolutePath();
        record.fileName = file.getName();
        // The size is the whole file, header included: 44 + 80000 = 80044 bytes for ten seconds,
        // which the screen shows as 78.2 KB (80044 / 1024 ≈ 78.17).
        record.fileSize = (int) file.length();
        // The id returned by the insert is narrowed to int to match the record's field; tests use
        // it later to find this exact row.
        record.id = (int) db.insertCall(record);
        // Registers the path with the media player shadow as 10000 ms long with no preparation
        // delay, so playback can start at once and the screen shows 00:10.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(record.filePath)),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        return record;
    }

    /** 8 kHz, 8-bit mono PCM tone. */
    private static void writeWav(File file, int seconds) throws IOException {
        // One byte per sample at 8000 samples a second, so ten seconds is 80000 data bytes.
        int n = 8000 * seconds;
        // A 44-byte header precedes the samples, and WAV header fields are little-endian.
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        // Header fields in order: RIFF size (36 + data length), a 16-byte fmt chunk, PCM format 1,
        // one channel, 8000 Hz, and 8000 bytes a second (8000 × 1 channel × 1 byte). Then come
        // block align 1, 8 bits, and the data chunk with its length.
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        // Unsigned 8-bit samples centre on 128; with amplitude 60 the values stay between 68 and
        // 188, so the byte cast never wraps.
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(i / 5.0)));
        Files.write(file.toPath(), b.array());
    }

    /** Opens the player as ItemClickListener does; the record arrives parcelled, as a copy. */
    private PlayFileRecoderActivity open(CallRecord record) {
        // setup() creates, starts and resumes the activity, so the returned screen is already
        // showing and playing.
        return player(record).get();
    }

    private ActivityController<PlayFileRecoderActivity> player(CallRecord record) {
        Intent intent = new Intent(context, PlayFileRecoderActivity.class);
        Bundle args = new Bundle();
        // The record travels both as a serializable extra and through the static pendingRecord
        // field, and both are set before the activity is built.
        args.putSerializable(PlayFileRecoderActivity.contactInfoKey, record);
        intent.putExtras(args);
        PlayFileRecoderActivity.pendingRecord = record;
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Reading must start from the beginning of the parcel; without rewinding, createFromParcel
        // would read from the end of the written data.
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(PlayFileRecoderActivity.class, Intent.CREATOR.createFromParcel(parcel))
                .setup();
    }

    private static String text(PlayFileRecoderActivity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static int icon(PlayFileRecoderActivity act, int id) {
        // Robolectric's drawable shadow reports the resource id the drawable was loaded from,
        // which tells the play, pause and favourite icons apart.
        return shadowOf(((ImageView) act.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean playing(PlayFileRecoderActivity act) {
        // Reads the activity's player through its static accessor, so the checks see the real
        // playing state rather than an icon.
        return PlayFileRecoderActivity.getMediaPlayer(act).isPlaying();
    }

    private long rows(CallRecord record) {
        // Counts rows of call_table with this record's id: 1 while stored, 0 after deletion.
        return DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "call_table", "id=?",
                new String[]{String.valueOf(record.id)});
    }

    private static void drag(SeekBar bar, float fraction) {
        // The touch lands at the given fraction of the track between the paddings; 0.7 of a
        // ten-second file should seek to about 7000 ms.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        // A down and an up at the same point make a tap, which moves the thumb there.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void showsDetailsAndPlaysPausesSeeksWithElapsedTime() {
        // setup() already starts playback, so the first checks see the pause icon.
        PlayFileRecoderActivity act = open(bob);
        assertEquals("Bob", text(act, R.id.tv_name));
        assertEquals("5550102", text(act, R.id.tv_phone));
        assertEquals("5550102.wav", text(act, R.id.tv_file_name));
        assertEquals(bob.filePath, text(act, R.id.tv_file_path));
        assertEquals("78.2 KB", text(act, R.id.tv_file_size));
        assertEquals("00:10", text(act, R.id.duration_time));
        assertTrue(playing(act));
        assertEquals(R.drawable.ic_pause_normal, icon(act, R.id.btn_play_pause));

        // Advancing the main looper by 2.2 s runs the progress updates and plays 2.2 s of the
        // shadow's media, shown as 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertEquals("00:02", text(act, R.id.elapse_time));

        drag((SeekBar) act.findViewById(R.id.progress_seekbar), 0.7f);
        shadowOf(Looper.getMainLooper()).idle();
        // The seek need not land exactly; the 300 ms tolerance allows for where the tap falls on
        // the track.
        assertEquals(7000, PlayFileRecoderActivity.getMediaPlayer(act).getCurrentPosition(), 300);

        // The same button toggles: one click pauses and shows the play icon, and the next resumes
        // and shows pause again.
        act.findViewById(R.id.btn_play_pause).performClick();
        assertFalse(playing(act));
        assertEquals(R.drawable.ic_play_normal, icon(act, R.id.btn_play_pause));
        act.findViewById(R.id.btn_play_pause).performClick();
        assertTrue(playing(act));
        assertEquals(R.drawable.ic_pause_normal, icon(act, R.id.btn_play_pause));
    }

    /** A contacts provider that finds one name for any number. */
    public static class OneContact extends ContentProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the selection and returns one row holding only the name, so it answers whatever
         * single-column lookup the screen makes.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Dave Contact"});
            return cursor;
        }
        /**
         * Only query is used; the other operations do nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void emptyStoredNameShowsContactNameOrNothing() throws IOException {
        // An empty stored name makes the screen look the number up in contacts; with no contacts
        // provider registered, the field stays empty.
        CallRecord noName = insert("", "5550104", "2026-12-14", "07:00:00");
        assertEquals("", text(open(noName), R.id.tv_name));

        // Registering the provider under the contacts authority makes the next lookup find a name.
        Robolectric.setupContentProvider(OneContact.class, ContactsContract.AUTHORITY);
        assertEquals("Dave Contact", text(open(noName), R.id.tv_name));
    }

    @Test
    public void nextAndPreviousFollowListOrderAndStopAtEnds() {
        // Starting in the middle of the list, one step forward reaches the last record and a
        // second step stays there.
        PlayFileRecoderActivity act = open(bob);
        act.findViewById(R.id.btn_play_next).performClick();
        assertEquals("Carol", text(act, R.id.tv_name));
        assertEquals(carol.filePath, text(act, R.id.tv_file_path));
        assertTrue(playing(act));
        act.findViewById(R.id.btn_play_next).performClick();
        assertEquals("Carol", text(act, R.id.tv_name));

        // Going back from the last record passes the middle one to reach the first, and a further
        // step back stays on the first.
        act.findViewById(R.id.btn_play_previous).performClick();
        assertEquals("Bob", text(act, R.id.tv_name));
        act.findViewById(R.id.btn_play_previous).performClick();
        assertEquals("Alice", text(act, R.id.tv_name));
        act.findViewById(R.id.btn_play_previous).performClick();
        assertEquals("Alice", text(act, R.id.tv_name));
        assertEquals(alice.filePath, text(act, R.id.tv_file_path));
    }

    @Test
    public void aFileThatFailsToLoadShowsPlayAndClosingEndsTheProgressLoop() {
        // Loading the third record's file now throws, so moving next tries to play a file that
        // cannot be prepared.
        ShadowMediaPlayer.addException(DataSource.toDataSource(context, Uri.parse(carol.filePath)), new IOException());
        ActivityController<PlayFileRecoderActivity> player = player(bob);
        player.get().findViewById(R.id.btn_play_next).performClick();
        assertEquals(R.drawable.ic_play_normal, icon(player.get(), R.id.btn_play_pause));
        // After destroy, five seconds of looper time would run any progress task still posted; a
        // zero next-task time means none is left.
        player.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void deleteAsksThenRemovesFileAndRowAndClosesWhileCancelKeepsBoth() {
        PlayFileRecoderActivity act = open(alice);
        // Cancel closes the dialog and leaves the file, the row and the screen alone.
        act.findViewById(R.id.image_del).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(alice.filePath).exists());
        assertEquals(1, rows(alice));
        assertFalse(act.isFinishing());

        act.findViewById(R.id.image_del).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // OK deletes only this record's file and row; another record's row stays, and the screen
        // finishes.
        dialog.findViewById(R.id.btn_ok_dialog).performClick();
        assertFalse(new File(alice.filePath).exists());
        assertEquals(0, rows(alice));
        assertEquals(1, rows(bob));
        assertTrue(act.isFinishing());
    }

    @Test
    public void starTogglesIconAndRowShareStartsChooserBackCloses() {
        PlayFileRecoderActivity act = open(carol);
        assertEquals(R.drawable.ic_favorite_unselect, icon(act, R.id.image_favor));
        // The favourite row toggles the icon and writes 1 or 0 to the importent column of this
        // record's row.
        act.findViewById(R.id.layout_favorite).performClick();
        assertEquals(R.drawable.ic_favorite_selected, icon(act, R.id.image_favor));
        String sql = "SELECT importent FROM call_table WHERE id=" + carol.id;
        assertEquals(1, DatabaseUtils.longForQuery(db.getReadableDatabase(), sql, null));
        act.findViewById(R.id.layout_favorite).performClick();
        assertEquals(R.drawable.ic_favorite_unselect, icon(act, R.id.image_favor));
        assertEquals(0, DatabaseUtils.longForQuery(db.getReadableDatabase(), sql, null));

        act.findViewById(R.id.image_upload).performClick();
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("file://" + carol.filePath), send.getParcelableExtra(Intent.EXTRA_STREAM));

        act.findViewById(R.id.image_back).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void ringingOrLossOfAudioFocusPausesPlayback() {
        PlayFileRecoderActivity act = open(bob);
        TelephonyManager phone = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the shadow's call state notifies the registered phone state listener; idling the
        // main looper delivers the callback.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550199");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(playing(act));
        assertEquals(R.drawable.ic_play_normal, icon(act, R.id.btn_play_pause));

        act.findViewById(R.id.btn_play_pause).performClick();
        assertTrue(playing(act));
        AudioManager audio = (AudioManager) act.getSystemService(Context.AUDIO_SERVICE);
        // Takes the listener from the last focus request the screen made; a loss of focus must
        // pause just as ringing does.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        assertNotNull(focus);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(playing(act));
        assertEquals(R.drawable.ic_play_normal, icon(act, R.id.btn_play_pause));
    }
}
