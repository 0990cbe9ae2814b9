package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Pair;

import com.zendedor.callrecord.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private File recording(String name, int bytes) throws Exception {
        File file = new File(context.getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[bytes]);
        out.close();
        return file;
    }

    private CallRecord insert(CallDatabaseHelper db, String day, String time, long millis, boolean recording)
            throws Exception {
        CallRecord record = new CallRecord();
        record.phoneNumber = "0901234567";
        record.createdAt = day;
        record.createTime = time;
        record.timeInMillis = millis;
        record.recording = recording;
        record.filePath = recording("call" + millis + ".wav", 10).getAbsolutePath();
        record.id = (int) db.insertCall(record);
        return record;
    }

    /** The receiver's block/allow test: numbers match whether or not either side has spaces. */
    @Test
    public void numberListsMatchWithOrWithoutSpaces() {
        CallDatabaseHelper db = new CallDatabaseHelper(context);
        db.addExcludedPhone("090 123 4567");
        db.addOnlyRecordPhone("0987654321");

        assertTrue(CallUtils.isNumberInList("0901234567", db.getExcludedPhones()));
        assertTrue(CallUtils.isNumberInList("090 1234 567", db.getExcludedPhones()));
        assertFalse(CallUtils.isNumberInList("0901234567", db.getOnlyRecordPhones()));
        assertTrue(CallUtils.isNumberInList("098 765 4321", db.getOnlyRecordPhones()));
        assertFalse(CallUtils.isNumberInList("098765432", db.getOnlyRecordPhones()));
    }

    /** One group per day, newest day first, each day's finished rows found under it. */
    @Test
    public void recordLoaderGroupsRowsByDayNewestFirst() throws Exception {
        CallDatabaseHelper db = new CallDatabaseHelper(context);
        CallRecord morning = insert(db, "2026-12-15", "12/15/26, 09:00", 1000, false);
        CallRecord evening = insert(db, "2026-12-15", "12/15/26, 18:00", 2000, false);
        CallRecord today = insert(db, "2026-12-16", "12/16/26, 08:00", 3000, false);
        insert(db, "2026-12-16", "12/16/26, 09:00", 4000, true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        List<Pair<String, List<CallRecord>>> groups = new RecordLoader(activity, 0).loadGroups();

        assertEquals(2, groups.size());
        assertEquals(listOf(today), groups.get(0).second);
        assertEquals(listOf(evening, morning), groups.get(1).second);
        assertEquals(ContactNameResolver.formatDate("2026-12-15"), groups.get(1).first);
    }

    private static List<CallRecord> listOf(CallRecord... records) {
        List<CallRecord> list = new ArrayList<>();
        for (CallRecord r : records) list.add(r);
        return list;
    }

    @Test
    public void durationAndSizeOfARecording() throws Exception {
        File file = recording("size.wav", 2048);
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "75500");

        assertEquals("01:15", CallUtils.getDuration(file.getAbsolutePath()));
        assertEquals("", CallUtils.getDuration(new File(context.getCacheDir(), "none.wav").getAbsolutePath()));
        assertEquals("2.0 KB", CallUtils.getFileSize(file.getAbsolutePath()));
        assertEquals("100 B", CallUtils.getFileSize(recording("small.wav", 100).getAbsolutePath()));
    }

    @Test
    public void deleteFileRemovesTheRecordingOnce() throws Exception {
        File file = recording("gone.wav", 10);

        assertTrue(CallUtils.deleteFile(file.getAbsolutePath()));
        assertFalse(file.exists());
        assertFalse(CallUtils.deleteFile(file.getAbsolutePath()));
    }
}
