/*
 * Drives BlackAndWhiteListActivity under Robolectric in both list modes. The mode is chosen by
 * CallRecordPrefs.setAllowAllCalls before each start: true shows the excluded table and false the
 * only-record table. FakeProvider is registered for both the contacts and the call log authorities
 * and answers their lookups. That lets adding from contacts, from the call log or by typing be
 * checked against both the database helper and the rendered rows. The add and remove tests run
 * once per mode and check that the other mode's table is left as it was.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.call.callrecorder.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallDatabaseHelper;
import unnamed.CallRecordPrefs;

/** The ignore / allow list screen in both list modes: list, add, remove, open contact. */
@RunWith(RobolectricTestRunner.class)
public class BlackAndWhiteListActivityTest {
    /**
     * ANN is the only number the fake phone lookup knows, so only its rows carry a name; LOGGED is
     * the single entry the fake call log returns.
     */
    private static final String ANN = "+15550100";
    private static final String LOGGED = "0901234";
    private final Context context = RuntimeEnvironment.getApplication();
    private CallDatabaseHelper db;
    /**
     * Each start call replaces this, and list(), shown() and openAdd() read whichever activity was
     * started last.
     */
    private BlackAndWhiteListActivity activity;

    /** Contacts (Ann, id 7, "+1 555 0100") and a call log holding LOGGED. */
    public static class FakeProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        /**
         * Builds a cursor with exactly the columns the caller asked for and fills at most one row,
         * chosen by the URI. Any call log query gets LOGGED, a phone lookup ending in ANN gets
         * Ann, and the data URI for phone id 7 gets the spaced number. Everything else gets an
         * empty cursor, which is why "222" ends up with no name. Selection, arguments and sort
         * order are ignored.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String path = uri.getPath();
            // The authority is tested first, so a call log query never reaches the path checks.
            if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
                cursor.addRow(row(projection, LOGGED, null));
            } else if (path.startsWith("/phone_lookup/") && ANN.equals(uri.getLastPathSegment())) {
                cursor.addRow(row(projection, ANN, "Ann"));
            } else if (path.equals("/data/phones/7")) {
                cursor.addRow(row(projection, "+1 555 0100", "Ann"));
            }
            return cursor;
        }

        /**
         * Fills each requested column by name: "_id" gives 7, "display_name" the given name,
         * "number" or "data1" the number, and anything else null. For example, the projection
         * {"_id", "number"} on the call log yields {7L, "0901234"}.
         */
        private static Object[] row(String[] projection, String number, String name) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                String c = projection[i];
                row[i] = c.equals("_id") ? (Object) 7L : c.equals("display_name") ? name
                        : c.equals("number") || c.equals("data1") ? number : null;
            }
            return row;
        }

        /**
         * The write and type methods change nothing, since this screen is only tested through
         * reads.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // These static MainActivity flags outlive a single test, so they are cleared before any
        // activity is built.
        MainActivity.passcodeCheckPending = false;
        MainActivity.unlockRequested = false;
        // The same provider class serves both authorities; query tells the two apart by authority
        // and path.
        Robolectric.setupContentProvider(FakeProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(FakeProvider.class, CallLog.AUTHORITY);
        // Tests read the tables through this helper after UI actions to see what the screen
        // stored.
        db = new CallDatabaseHelper(context);
    }

    /**
     * The preference has to be written before the activity is built; setup then runs create, start
     * and resume. The title assertions show true as the ignore list and false as the
     * numbers-to-record list.
     */
    private BlackAndWhiteListActivity start(boolean excluded) {
        CallRecordPrefs.setAllowAllCalls(context, excluded);
        activity = Robolectric.buildActivity(BlackAndWhiteListActivity.class).setup().get();
        return activity;
    }

    /**
     * Takes the same flag as start, so table(excluded) is the current mode's table and
     * table(!excluded) is the other one.
     */
    private List<String> table(boolean excluded) {
        return excluded ? db.getExcludedPhones() : db.getOnlyRecordPhones();
    }

    private ListView list() {
        return (ListView) activity.findViewById(R.id.list_ignore);
    }

    private View row(ListView list, int i) {
        // Asks the adapter for a fresh row view instead of a laid-out child, so no measure or
        // layout pass is needed.
        return list.getAdapter().getView(i, null, list);
    }

    private String text(View row, int id) {
        TextView view = (TextView) row.findViewById(id);
        // A hidden view reads as empty, so a row whose number line is hidden contributes only its
        // name.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /** Name line of each row, with the number line after a "/" when it shows. */
    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getCount(); i++) {
            View row = row(list(), i);
            String number = text(row, R.id.tv_number);
            // For ANN this gives "Ann/+15550100"; for "222", which has no contact, the name line
            // shows the number and the number line is hidden, giving just "222".
            rows.add(text(row, R.id.tv_name) + (number.isEmpty() ? "" : "/" + number));
        }
        return rows;
    }

    /** Opens "add" from the menu and checks it offers the three sources. */
    private Dialog openAdd() {
        // The menu item with id setting is what opens addNumberDialog.
        shadowOf(activity).clickMenuItem(R.id.setting);
        Dialog add = activity.addNumberDialog;
        assertTrue(add.isShowing());
        assertEquals("From contacts", text(add.getWindow().getDecorView(), R.id.from_contact));
        assertEquals("Type a number", text(add.getWindow().getDecorView(), R.id.from_non_contact));
        assertEquals("From call history", text(add.getWindow().getDecorView(), R.id.from_call_history));
        return add;
    }

    /**
     * Checks that the number is in the mode's table, that the other table still equals the
     * snapshot taken before the add, and that some row reads as expected; shown() doubles as the
     * failure message.
     */
    private void assertAdded(boolean excluded, String number, List<String> otherBefore, String row) {
        assertTrue(table(excluded).contains(number));
        assertEquals(otherBefore, table(!excluded));
        assertTrue(shown().toString(), shown().contains(row));
    }

    @Test
    public void showsTheModesNumbersWithContactNameOrNumber() {
        // ANN and "222" go only in the excluded table and "333" only in the record table, so each
        // mode must list only its own numbers.
        db.addExcludedPhone(ANN);
        db.addExcludedPhone("222");
        db.addOnlyRecordPhone("333");
        start(true);
        assertEquals("Ignore list", activity.getSupportActionBar().getTitle().toString());
        assertEquals(List.of("Ann/" + ANN, "222"), shown());
        // A second activity is built over the same database, now reading the other table.
        start(false);
        assertEquals("Numbers to record", activity.getSupportActionBar().getTitle().toString());
        assertEquals(List.of("333"), shown());
    }

    @Test
    public void pickedContactIsAddedToTheModesTable() {
        for (boolean excluded : new boolean[]{true, false}) {
            start(excluded);
            // In the second pass the other table already holds what the first pass added, so this
            // snapshot comparison is not vacuous.
            List<String> other = table(!excluded);
            Dialog add = openAdd();
            // Choosing contacts closes the add dialog and starts a pick for phone data. The result
            // fed back is phone data id 7, which the fake provider answers with "+1 555 0100". The
            // test expects it stored without spaces, as ANN.
            add.findViewById(R.id.from_contact).performClick();
            assertFalse(add.isShowing());
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, pick.intent.getType());
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/7")));
            assertAdded(excluded, ANN, other, "Ann/" + ANN);
        }
    }

    @Test
    public void typedNumberIsAddedToTheModesTableAndEmptyEntryAddsNothing() {
        for (boolean excluded : new boolean[]{true, false}) {
            start(excluded);
            List<String> other = table(!excluded);
            openAdd().findViewById(R.id.from_non_contact).performClick();
            AlertDialog input = (AlertDialog) activity.numberInputDialog;
            assertTrue(input.isShowing());
            ((EditText) input.getCurrentFocus()).setText("");
            // With the field emptied, OK still closes the dialog but adds no row and nothing to
            // the table.
            input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertFalse(input.isShowing());
            assertEquals(0, list().getCount());
            assertTrue(table(excluded).isEmpty());

            openAdd().findViewById(R.id.from_non_contact).performClick();
            input = (AlertDialog) activity.numberInputDialog;
            ((EditText) input.getCurrentFocus()).setText("0987");
            input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertFalse(input.isShowing());
            assertAdded(excluded, "0987", other, "0987");

            openAdd().findViewById(R.id.from_non_contact).performClick();
            input = (AlertDialog) activity.numberInputDialog;
            ((EditText) input.getCurrentFocus()).setText("0555");
            // Cancel dismisses the dialog without storing the typed number.
            input.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            assertFalse(input.isShowing());
            assertFalse(table(excluded).contains("0555"));
        }
    }

    @Test
    public void callLogNumberIsAddedToTheModesTable() throws InterruptedException {
        for (boolean excluded : new boolean[]{true, false}) {
            start(excluded);
            List<String> other = table(!excluded);
            // The call log is read on a thread of its own, then the dialog is built on the UI thread.
            for (int i = 0; i < 500 && activity.callHistoryDialog == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Dialog history = activity.callHistoryDialog;
            assertNotNull(history);
            Dialog add = openAdd();
            add.findViewById(R.id.from_call_history).performClick();
            assertFalse(add.isShowing());
            // The history dialog already exists at this point; choosing the call-history source
            // only shows it.
            assertTrue(history.isShowing());
            ListView calls = (ListView) history.findViewById(R.id.list_call_history);
            // The fake call log holds just LOGGED, and with no contact match its name line shows
            // the number itself.
            assertEquals(1, calls.getCount());
            View call = row(calls, 0);
            assertEquals(LOGGED, text(call, R.id.tv_name));
            // Tapping the entry closes the history dialog and stores the number in the mode's
            // table.
            call.performClick();
            assertFalse(history.isShowing());
            assertAdded(excluded, LOGGED, other, LOGGED);
        }
    }

    @Test
    public void removeAsksThenDeletesFromTheModesTableOnly() {
        // "444" sits in both tables, so removing it in one mode can be seen to leave the other
        // untouched.
        db.addExcludedPhone("444");
        db.addOnlyRecordPhone("444");
        for (boolean excluded : new boolean[]{true, false}) {
            start(excluded);
            List<String> other = table(!excluded);
            // The delete control opens a confirmation dialog, and its cancel button leaves both
            // the table and the list as they were.
            row(list(), 0).findViewById(R.id.ll_dell).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertEquals("Remove this number from the list?", text(ask.getWindow().getDecorView(), R.id.mess_dialog));
            ask.findViewById(R.id.btn_cancel_dialog).performClick();
            assertFalse(ask.isShowing());
            assertEquals(List.of("444"), table(excluded));
            assertEquals(List.of("444"), shown());

            row(list(), 0).findViewById(R.id.ll_dell).performClick();
            ask = ShadowDialog.getLatestDialog();
            // Confirming removes "444" from this mode's table only, and the list empties.
            ask.findViewById(R.id.btn_ok_dialog).performClick();
            assertFalse(ask.isShowing());
            assertTrue(table(excluded).isEmpty());
            assertEquals(other, table(!excluded));
            assertEquals(0, list().getCount());
        }
    }

    @Test
    public void tapOpensTheContactOrSaysNotFound() {
        db.addExcludedPhone(ANN);
        db.addExcludedPhone("222");
        start(true);
        // Row 0 is ANN, which the fake lookup maps to contact id 7, so a tap opens that contact's
        // URI.
        row(list(), 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"), open.getData());

        // "222" has no lookup match, so no activity starts and a toast is shown instead.
        row(list(), 1).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("Contact not found", ShadowToast.getTextOfLatestToast());
    }
}
