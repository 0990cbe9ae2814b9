/*
 * Starts MainActivity from the launch intent over three calls in the real database, each with a
 * 64-byte .wav file. The file durations are registered with Robolectric's metadata shadow as 65000
 * ms. The tests then drive the filters, search, row menu, star, multi-select and back-press flows.
 * AsyncTask work runs inline through the overridden executor, and settle() idles the main looper
 * and lays out the RecyclerView by hand. The helpers read laid-out children by index, so each
 * check comes after a settle(). The fixtures are one day apart, so newest-first order is alice,
 * unnamedIn, bob.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.banana.lib.RateDialogActivity;
import com.call.callrecorder.voice.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.AppConstants;
import unnamed.CallDatabaseHelper;
import unnamed.CallListAdapter;
import unnamed.CallRecord;

/**
 * The main screen as a user meets it: MainActivity started from the launcher over rows in the
 * real database with real files on disk.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Context context;
    private CallDatabaseHelper db;
    private CallRecord alice;   // outgoing, today
    private CallRecord unnamedIn;  // incoming, yesterday, no name
    private CallRecord bob;     // outgoing, two days ago, starred
    private MainActivity activity;
    /**
     * Set by start to the current activity's RecyclerView; all row helpers read its children.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        db = new CallDatabaseHelper(context);
        // Reloads run at once, so a test sees the list as it is after them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // callType 1 is outgoing and 0 incoming, and a final argument of 1 marks the call as
        // starred, as the field comments above state.
        alice = insert("Alice", "0901111111", 1, daysAgo(0), 0);
        unnamedIn = insert("", "0902222222", 0, daysAgo(1), 0);
        bob = insert("Bob", "0903333333", 1, daysAgo(2), 1);
        activity = start();
    }

    @After
    public void tearDown() {
        // Removes the inline executor so it does not carry into other test classes.
        ShadowPausedAsyncTask.reset();
    }

    /**
     * Keeps the current time of day and moves back whole days, so daysAgo(1) is this moment
     * yesterday.
     */
    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -days);
        return day;
    }

    /**
     * Writes 64 zero bytes to a file named after the number and registers a 65000 ms duration for
     * that path. It keeps the id that insertCall returns, so the record matches what the screen
     * later passes around.
     */
    private CallRecord insert(String name, String number, int callType, Calendar day, int important) throws Exception {
        File file = new File(context.getFilesDir(), number + ".wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        CallRecord record = new CallRecord();
        record.name = name;
        record.phoneNumber = number;
        record.callType = callType;
        record.important = important;
        // createdAt uses AppConstants.DATE_PATTERN, the same form the delete test passes to
        // getCallsByDate; createTime is the display string that rows from earlier days show
        // unchanged.
        record.createdAt = new SimpleDateFormat(AppConstants.DATE_PATTERN, Locale.US).format(day.getTime());
        record.createTime = new SimpleDateFormat("MM/dd/yy, HH:mm", Locale.US).format(day.getTime());
        record.timeInMillis = day.getTimeInMillis();
        record.filePath = file.getPath();
        record.fileName = file.getName();
        record.id = (int) db.insertCall(record);
        return record;
    }

    /**
     * Rebinds list to the new activity, then settles so its rows are laid out before the caller
     * reads them.
     */
    private MainActivity start() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        list = (RecyclerView) main.findViewById(R.id.recycler_calls);
        settle();
        return main;
    }

    // Runs what the screen posted (menu, reloads) and lets the duration threads report.
    private void settle() {
        // Runs up to 20 rounds, each with 50 ms of looper time and a 20 ms real sleep, for at most
        // about 1.4 s. Each round measures and lays out the list at 480 x 2000 so its children
        // exist. It stops once the list is empty or the first row shows a duration, since
        // durations are filled in from other threads.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            if (list.getChildCount() == 0 || text(0, R.id.tv_call_duration).length() > 0) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Returns a laid-out child, which is only current after settle().
     */
    private View row(int index) {
        return list.getChildAt(index);
    }

    private String text(int index, int id) {
        return ((TextView) row(index).findViewById(id)).getText().toString();
    }

    /**
     * Reports the drawable resource the icon was created from, as recorded by Robolectric's
     * shadow.
     */
    private int icon(int index, int id) {
        return shadowOf(((ImageView) row(index).findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(i, R.id.tv_contact_name));
        }
        return names;
    }

    private MenuItem menuItem(int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    /**
     * Calls onOptionsItemSelected directly instead of tapping, then settles so the reloaded list
     * is laid out.
     */
    private void selectMenu(int id) {
        activity.onOptionsItemSelected(menuItem(id));
        settle();
    }

    // Opens the row's menu and picks the entry at position.
    private void rowMenu(int index, int position) {
        row(index).findViewById(R.id.ll_item_menu).performClick();
        // The popup's content is a ListView. The tests use position 0 as delete, 1 as share, 2 as
        // call back and 3 as the ignore-list toggle.
        ListView popup = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.performItemClick(popup.getAdapter().getView(position, null, popup), position, position);
        settle();
    }

    private void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    @Test
    public void listsRowsByDayNewestFirstAndEachModeOnlyItsRows() {
        // The unnamed incoming call shows its number in the name line.
        assertEquals(List.of("Alice", "0902222222", "Bob"), names());
        // Today's row starts with the today label and a comma, while the day-old row shows its
        // stored createTime as is.
        assertTrue(text(0, R.id.tv_create_time).startsWith(context.getString(R.string.date_format_today) + ","));
        assertEquals(unnamedIn.createTime, text(1, R.id.tv_create_time));
        // 65000 ms is one minute and five seconds, shown as "01:05".
        assertEquals("01:05", text(0, R.id.tv_call_duration));
        assertEquals(R.drawable.ic_outgoing_call, icon(0, R.id.image_call_type));
        assertEquals(R.drawable.ic_icomming_call, icon(1, R.id.image_call_type));

        // Outgoing keeps the two calls with callType 1, incoming keeps unnamedIn, and starred
        // keeps bob, the only one with important set to 1.
        selectMenu(R.id.menu_outgoing_calls);
        assertEquals(List.of("Alice", "Bob"), names());
        assertTrue(menuItem(R.id.menu_outgoing_calls).isChecked());
        selectMenu(R.id.menu_incoming_calls);
        assertEquals(List.of("0902222222"), names());
        selectMenu(R.id.menu_starred_calls);
        assertEquals(List.of("Bob"), names());
        selectMenu(R.id.menu_all_calls);
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void searchByNameOrNumberAndClearShowsAllAgain() {
        menuItem(R.id.action_search).expandActionView();
        TextView search = (TextView) menuItem(R.id.action_search).getActionView();
        search.setText("ali");
        settle();
        assertEquals(List.of("Alice"), names());
        search.setText("0902");
        settle();
        assertEquals(List.of("0902222222"), names());
        // A reload while searching keeps the matches.
        selectMenu(R.id.menu_all_calls);
        assertEquals(List.of("0902222222"), names());
        // A click on the search view clears the query here, and all three rows come back.
        search.performClick();
        settle();
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void tapOpensThePlayerOnThatRecording() {
        // Row 2 is bob; the player receives the record as a serializable extra, compared here with
        // equals.
        row(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayFileRecoderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(bob, started.getSerializableExtra(PlayFileRecoderActivity.contactInfoKey));
    }

    @Test
    public void starChangesIconAndStarredMode() {
        // Starring row 0 (alice) switches its icon and adds it to starred mode; unstarring row 1
        // there (bob) drops it from that list at once.
        row(0).findViewById(R.id.ll_favorite).performClick();
        settle();
        assertEquals(R.drawable.ic_favorite_selected, icon(0, R.id.image_favorite));
        selectMenu(R.id.menu_starred_calls);
        assertEquals(List.of("Alice", "Bob"), names());
        row(1).findViewById(R.id.ll_favorite).performClick();
        settle();
        assertEquals(List.of("Alice"), names());
    }

    @Test
    public void rowMenuDeleteAsksThenRemovesRowAndFile() {
        // Picks delete on alice; cancelling keeps both the row and the file.
        rowMenu(0, 0);
        clickInDialog(R.id.btn_cancel_dialog);
        assertEquals(3, list.getChildCount());
        assertTrue(new File(alice.filePath).exists());

        rowMenu(0, 0);
        clickInDialog(R.id.btn_ok_dialog);
        assertEquals(List.of("0902222222", "Bob"), names());
        assertFalse(new File(alice.filePath).exists());
        // Alice was the only call dated today, so no stored row remains for that date.
        assertEquals(0, db.getCallsByDate(alice.createdAt, 0).size());
    }

    @Test
    public void rowMenuSharesCallsBackAndTogglesIgnoreList() {
        rowMenu(1, 1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("file://" + unnamedIn.filePath, share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        rowMenu(1, 2);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0902222222", call.getDataString());

        // The same entry used twice adds the number to the excluded table and then takes it out
        // again.
        rowMenu(1, 3);
        assertTrue(db.getExcludedPhones().contains("0902222222"));
        rowMenu(1, 3);
        assertFalse(db.getExcludedPhones().contains("0902222222"));
    }

    @Test
    public void longPressSelectsThenDeletesOrSharesTheSelection() {
        View bar = activity.findViewById(R.id.layout_select_bar);
        // A long press enters selection mode: the bar appears, the pressed row is checked and the
        // other rows show unchecked boxes.
        row(0).performLongClick();
        settle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        CheckBox first = (CheckBox) row(0).findViewById(R.id.checkbox_selected);
        CheckBox second = (CheckBox) row(1).findViewById(R.id.checkbox_selected);
        assertTrue(first.isChecked() && second.getVisibility() == View.VISIBLE && !second.isChecked());
        activity.cancelButton.performClick();
        settle();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, first.getVisibility());

        row(0).performLongClick();
        settle();
        // While selecting, a tap toggles the row instead of opening the player. Rows 0 and 2 end
        // up shared as two streams, and sharing leaves selection mode.
        row(2).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.image_select_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals(View.GONE, bar.getVisibility());

        row(0).performLongClick();
        // Rows 0 and 2 stay selected and row 1 is toggled on and off, so the delete removes alice
        // and bob with their files and keeps unnamedIn.
        row(2).performClick();
        row(1).performClick();
        row(1).performClick();   // a second tap takes it out again
        activity.findViewById(R.id.image_select_delete).performClick();
        clickInDialog(R.id.btn_ok_dialog);
        assertEquals(List.of("0902222222"), names());
        assertFalse(new File(alice.filePath).exists());
        assertFalse(new File(bob.filePath).exists());
        assertTrue(new File(unnamedIn.filePath).exists());
    }

    @Test
    public void adapterGroupsByDayNewestRowFirstAndSearchCountsEachRowOnce() throws Exception {
        // Moves the time back to the first minute of today, seconds left as they are. That puts
        // jose on the same day as alice but earlier, so the day group lists alice first.
        Calendar midnight = daysAgo(0);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        CallRecord jose = insert("Jos\u00e9", "0904444444", 0, midnight, 0);
        // A fresh adapter reads the four calls now stored.
        CallListAdapter adapter = new CallListAdapter(activity, 0);
        // Three day groups: today (alice and jose), yesterday and two days ago, each keyed by the
        // medium date string.
        assertEquals(3, adapter.visibleGroups.size());
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(midnight.getTime()), adapter.visibleGroups.get(0).first);
        assertEquals(List.of(alice, jose), adapter.visibleGroups.get(0).second);
        assertEquals(List.of(bob), adapter.visibleGroups.get(2).second);

        // "O" matches regardless of case, giving jose and bob once each. "jose" matching the
        // accented name shows accents are ignored, "0904" matches by number, and an empty query
        // returns all four calls in one group.
        assertEquals(List.of(jose, bob), adapter.search("O").get(0).second);
        assertEquals(List.of(jose), adapter.search("jose").get(0).second);
        assertEquals(List.of(jose), adapter.search("0904").get(0).second);
        assertEquals(4, adapter.search("").get(0).second.size());
    }

    @Test
    public void settingsOpenFromTheMenu() {
        selectMenu(R.id.action_settings);
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsRatingPromptUntilFeedbackOrLaterThenExitDialog() {
        // With no rating choice stored, Back starts the rating activity. Its feedback button
        // starts a chooser wrapping a mailto intent.
        activity.onBackPressed();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(RateDialogActivity.class.getName(), rate.getComponent().getClassName());
        RateDialogActivity prompt = Robolectric.buildActivity(RateDialogActivity.class, rate).setup().get();
        prompt.findViewById(R.id.btn_no).performClick();
        Intent mail = shadowOf(prompt).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@apps.example", mail.getDataString());

        // Once a choice is stored, Back shows the exit dialog with its ad view hidden, and
        // cancelling leaves the activity running.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(View.GONE, activity.exitAd.getVisibility());
        clickInDialog(R.id.btn_exit_cancel);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // With no choice stored the prompt is due again; Later ends it too.
        prompt.getSharedPreferences(RateDialogActivity.PREFS_NAME, 0).edit().clear().commit();
        activity.onBackPressed();
        assertEquals(rate.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        prompt = Robolectric.buildActivity(RateDialogActivity.class, rate).setup().get();
        prompt.findViewById(R.id.btn_later).performClick();
        assertTrue(prompt.isFinishing());

        activity.onBackPressed();
        assertTrue(exit.isShowing());
        // Ticking the checkbox before OK finishes the activity and stores the choice the next
        // start reads.
        exit.findViewById(R.id.check_exit_app).performClick();
        clickInDialog(R.id.btn_exit_ok);
        assertTrue(activity.isFinishing());

        // "Don't show again": Back now exits at once.
        MainActivity again = start();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
