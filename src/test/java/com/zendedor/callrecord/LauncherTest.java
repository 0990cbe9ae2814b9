/*
 * Stores one call through CallDatabaseHelper, backed by an empty .wav file. It then resolves the
 * package's launch intent and checks that the intent names MainActivity and that the started
 * activity shows the call's name somewhere in its view tree.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.CallDatabaseHelper;
import unnamed.CallRecord;

/** Starts the app the way a launcher does and sees a stored recording listed. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherStartsMainActivityListingStoredRecording() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CallRecord record = new CallRecord();
        record.name = "Alice Example";
        record.phoneNumber = "5550101";
        Date now = new Date();
        // Both date fields come from the same moment, so the stored call falls on today.
        record.createdAt = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        record.createTime = new SimpleDateFormat("MM/dd/yy, HH:mm", Locale.US).format(now);
        record.timeInMillis = now.getTime();
        File file = new File(context.getFilesDir(), "5550101.wav");
        // An empty file is enough; the record just has to point at a file that exists.
        new FileOutputStream(file).close();
        record.filePath = file.getPath();
        record.fileName = file.getName();
        new CallDatabaseHelper(context).insertCall(record);

        // Resolves the launcher entry from the manifest, the same way a home screen would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(showsText(activity.getWindow().getDecorView(), "Alice Example"));
    }

    /**
     * Walks the view tree depth first and returns true at the first TextView whose text equals the
     * given string character for character.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
