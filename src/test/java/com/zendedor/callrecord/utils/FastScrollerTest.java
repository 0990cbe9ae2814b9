/*
 * Seeds the call database with 26 recordings, opens MainActivity, and drives the fast scroller
 * with synthetic touches sent through the activity's touch dispatch. Time is moved only by idle,
 * which runs the main looper's queued work, so fade timings are checked at exact moments. The
 * touch helper keeps the down time in a shared static field, so each gesture must start with
 * ACTION_DOWN before its MOVE and UP events.
 */
package com.zendedor.callrecord.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.call.callrecorder.voice.R;
import com.zendedor.callrecord.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import unnamed.AppConstants;
import unnamed.CallDatabaseHelper;
import unnamed.CallRecord;

/** The fast scroller beside the main list. */
@RunWith(RobolectricTestRunner.class)
public class FastScrollerTest {

    @Test
    public void draggingThumbScrollsListShowsRowLetterThenFadesOut() throws Exception {
        CallDatabaseHelper database = new CallDatabaseHelper(RuntimeEnvironment.getApplication());
        Date now = new Date();
        // Names run from "A caller" to "Z caller", so each row has its own first letter and the
        // list is long enough to scroll.
        for (int i = 0; i < 26; i++) {
            CallRecord record = new CallRecord();
            record.name = (char) ('A' + i) + " caller";
            record.phoneNumber = "555010" + i;
            record.createdAt = new SimpleDateFormat(AppConstants.DATE_PATTERN, Locale.US).format(now);
            // The create time ends in minute 10 + i, so it runs from 10 to 35 and no two records
            // share a time.
            record.createTime = new SimpleDateFormat("MM/dd/yy, HH:", Locale.US).format(now) + (10 + i);
            record.filePath = new File(RuntimeEnvironment.getApplication().getFilesDir(), i + ".mp3").getPath();
            // An empty file is created at each record's path before the record is inserted.
            new FileOutputStream(record.filePath).close();
            record.callType = 1;
            database.insertCall(record);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the activity's queued main-looper work before any view is read.
        idle(100);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_calls);
        FastScroller scroller = (FastScroller) activity.findViewById(R.id.fast_scroller);
        // The test relies on child 0 being the thumb and child 1 the letter bubble.
        View thumb = scroller.getChildAt(0);
        TextView bubble = (TextView) scroller.getChildAt(1);
        assertEquals(0f, scroller.getAlpha(), 0f);

        // A finger dragging the list itself (left of the scroller) brings the bar in.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // Fifty pixels in from the list's left edge keeps the finger off the scroller, and the two
        // moves drag it 150 px upward.
        touch(activity, MotionEvent.ACTION_DOWN, at[0] + 50, at[1] + 400);
        touch(activity, MotionEvent.ACTION_MOVE, at[0] + 50, at[1] + 300);
        touch(activity, MotionEvent.ACTION_MOVE, at[0] + 50, at[1] + 250);
        idle(500);
        touch(activity, MotionEvent.ACTION_UP, at[0] + 50, at[1] + 250);
        assertTrue(list.computeVerticalScrollOffset() > 0);
        idle(300);
        assertEquals(1f, scroller.getAlpha(), 0f);

        // Grabbing the thumb and dragging it to the bottom scrolls the list to its last row.
        scroller.getLocationInWindow(at);
        // Four pixels inside the scroller's right edge makes the touch land on the scroller rather
        // than on the list.
        int x = at[0] + scroller.getWidth() - 4;
        // The y value is the thumb's centre: the scroller's window top, plus the thumb's
        // translation, plus half its height.
        touch(activity, MotionEvent.ACTION_DOWN, x, at[1] + (int) thumb.getTranslationY() + thumb.getHeight() / 2);
        touch(activity, MotionEvent.ACTION_MOVE, x, at[1] + scroller.getHeight());
        assertFalse(list.canScrollVertically(1));
        View lastRow = list.getChildAt(list.getChildCount() - 1);
        assertEquals(list.getAdapter().getItemCount() - 1, list.getChildAdapterPosition(lastRow));
        String lastName = ((TextView) lastRow.findViewById(R.id.tv_contact_name)).getText().toString();
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals(lastName.substring(0, 1), bubble.getText().toString());
        // At the bottom, the thumb's translation equals the scroller height minus the thumb
        // height, within half a pixel.
        assertEquals(scroller.getHeight() - thumb.getHeight(), thumb.getTranslationY(), 0.5f);

        // Let go: the bubble goes at once, the bar fades out after 1.5 s idle.
        touch(activity, MotionEvent.ACTION_UP, x, at[1] + scroller.getHeight());
        assertEquals(View.INVISIBLE, bubble.getVisibility());
        // These two checks bracket the delay: at 1400 ms the alpha is still 1, and by 2000 ms it
        // is 0.
        idle(1400);
        assertEquals(1f, scroller.getAlpha(), 0f);
        idle(600);
        assertEquals(0f, scroller.getAlpha(), 0f);
    }

    /**
     * Set on ACTION_DOWN and reused by the MOVE and UP events that follow, so they belong to the
     * same gesture.
     */
    private static long downTime;

    private static void touch(MainActivity activity, int action, int x, int y) {
        long time = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) downTime = time;
        // The meta state is 0, meaning no modifier keys.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        // Returns the pooled event once dispatch has finished with it.
        event.recycle();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
