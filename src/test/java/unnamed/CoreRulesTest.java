/*
 * Covers helper branches the screen tests never hit: reading the duration of a recording that does
 * not exist, formatting a size below 1 KB, and upgrading the database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The branches the screens' tests don't reach: no duration to read, and a size under 1 KB. */
    @Test
    public void durationAndSizeOfARecording() throws Exception {
        File file = new File(context.getCacheDir(), "small.wav");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[100]);
        out.close();

        // This path is never created, so there is no duration to read and the result is an empty
        // string.
        assertEquals("", CallUtils.getDuration(new File(context.getCacheDir(), "none.wav").getAbsolutePath()));
        // The file holds exactly 100 bytes, so the size is shown in bytes.
        assertEquals("100 B", CallUtils.getFileSize(file.getAbsolutePath()));
    }

    @Test
    public void anUpgradeRecreatesTheTablesEmpty() {
        CallDatabaseHelper db = new CallDatabaseHelper(context);
        db.addOnlyRecordPhone("5550100");
        // A stored phone number does not survive the upgrade from version 1 to 2.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals(0, db.getOnlyRecordPhones().size());
    }
}
