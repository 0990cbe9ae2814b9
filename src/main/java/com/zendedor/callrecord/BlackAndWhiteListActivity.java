/*
 * Shows and edits a list of phone numbers that are either excluded from recording or are the only
 * ones recorded, chosen from CallRecordPrefs.isAllowAllCalls when the activity is created. Numbers
 * come from the contact picker, handled in onActivityResult, or through listener classes for
 * non-contacts and call history. They are stored through CallDatabaseHelper and shown by
 * IgnoreListAdapter. Public fields and static helpers such as instance, callHistory, the dialogs
 * and numberStore are reachable from outside the class, and the listeners, loader and history
 * loader are built with this activity. The passcode flags follow the same scheme as the about
 * screen.
 */
package com.zendedor.callrecord;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.call.callrecorder.voice.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

import unnamed.FromHistoryClickListener;
import unnamed.CallDatabaseHelper;
import unnamed.CallHistoryAdapter;
import unnamed.CallHistoryEntry;
import unnamed.CallRecordPrefs;
import unnamed.CallUtils;
import unnamed.CallLogLoadRunnable;
import unnamed.FromContactClickListener;
import unnamed.FromNonContactClickListener;
import unnamed.IgnoreListAdapter;
import unnamed.IgnoreListLoader;
import unnamed.WhiteListAdListener;
import unnamed.ListScreenStateReceiver;

/**
 * This class is used to view and manage
 * list of ignored contacts.
 */
@SuppressWarnings({"deprecation"})
public class BlackAndWhiteListActivity extends AppCompatActivity {


    // Public static typefaces set in onCreate. showCallHistoryDialog reads mediumTypeface, so it
    // relies on onCreate having run.
    public static  Typeface mediumTypeface;
    public  static Typeface regularTypeface;

    /**
     * reference to
     * current activity
     */
    public static BlackAndWhiteListActivity instance;

    /**
     * loader for this activity
     */
    public IgnoreListLoader loader;

    /**
     * adapter for the list of numbers
     */
    public IgnoreListAdapter listAdapter;

    /**
     * call history entries
     */
    public List<CallHistoryEntry> callHistory;

    /**
     * dialog for adding numbers to the list
     */

    public Dialog addNumberDialog;

    /**
     * storage for the list numbers
     */
    public CallDatabaseHelper numberStore;

    /**
     * list view for the listed numbers
     */
    private ListView listView;

    /**
     * true when the list holds excluded numbers,
     * false when it holds the only numbers to record
     */
    public  boolean excludedMode;

    /**
     * call history dialog
     */
    public Dialog callHistoryDialog;

    /**
     * banner ad
     */
    private NativeExpressAdView adView;

    /**
     * context of this activity
     */
    private Context context;


    // True between onResume and onPause; read through isResumed.
    private boolean resumed = false;

    public Dialog numberInputDialog;

    // Built when the activity is constructed, registered in onCreate and unregistered in
    // onDestroy.
    private BroadcastReceiver screenReceiver = new ListScreenStateReceiver(this);

    /**
     * whether back was pressed
     */
    private boolean backPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            Window window=getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.primary_color_dark));
        }
        super.onCreate(savedInstanceState);

        context = this;
        mediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-medium.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-light.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-bold.ttf");

        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-regular.ttf");

        // Read once per creation, so if the preference changes while the screen is open, the title
        // and the table that picked numbers go to stay as they were.
        excludedMode = CallRecordPrefs.isAllowAllCalls(this);
        setContentView(R.layout.activity_black_and_white_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        actionBar.setDisplayHomeAsUpEnabled(true);
        if(excludedMode)
            actionBar.setTitle(R.string.excluded_list_new);
        else
            actionBar.setTitle(R.string.some_numbers_list);

        listView = (ListView) findViewById(R.id.list_ignore);

        numberStore = new CallDatabaseHelper(this);
        listAdapter = new IgnoreListAdapter(this,this);
        listView.setAdapter(listAdapter);

        loader = new IgnoreListLoader(this);
        // Points to the most recently created instance of this activity.
        instance = this;

        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);

        MainActivity.isActive = true;

        // Unlike the about screen, the ad is requested at once, using the two-argument canLoadAd
        // with no measured size. The view again starts hidden.
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_ads);

        // Create an ad.
        adView = new NativeExpressAdView(context);

        adView.setVisibility(View.GONE);

        boolean loadAd = CallUtils.canLoadAd(this, adView);
        if(loadAd) {
            adView.setAdListener(new WhiteListAdListener(this));
            layout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        }
    }

    @Override
    protected void onResume() {
        resumed = true;
        // Every resume starts a new thread running CallLogLoadRunnable. It runs alongside the
        // passcode check below.
        Thread t = new Thread(new CallLogLoadRunnable(this));
        t.start();
        // Differs from the about screen in the pending branch: there unlockRequested is cleared
        // only when a passcode is enabled.
        if(MainActivity.passcodeCheckPending) {
            MainActivity.passcodeCheckPending = false;
            if(CallRecordPrefs.isPassEnabled(this)) {
                MainActivity.unlockRequested = false;
                Intent passcodeIntent = new Intent(this, PatternUnlockActivity.class);
                passcodeIntent.putExtra("action", "passcode_action_confirm");
                passcodeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(passcodeIntent);
            }
        }
        else if(MainActivity.unlockRequested) {

            MainActivity.unlockRequested = false;
            if(CallRecordPrefs.isPassEnabled(this)) {
                Intent passcodeIntent = new Intent(this, PatternUnlockActivity.class);
                passcodeIntent.putExtra("action", "passcode_action_confirm");
                passcodeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(passcodeIntent);
            }
        }
        else if(!MainActivity.isActive) {
            MainActivity.isActive = true;
            MainActivity.unlockRequested = false;
            if(CallRecordPrefs.isPassEnabled(this)) {
                Intent passcodeIntent = new Intent(this, PatternUnlockActivity.class);
                passcodeIntent.putExtra("action", "passcode_action_confirm");
                passcodeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(passcodeIntent);
            }
        }

        // adView is set in onCreate, so the null check guards only against an earlier failure.
        super.onResume();

        if(adView != null) {
            adView.resume();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the menu's setting item as the add-number action by changing its title and icon.
        // Its id R.id.setting is what onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_add, menu);
        MenuItem settings = menu.findItem(R.id.setting);
        settings.setTitle(getString(R.string.add_number));
        settings.setIcon(R.drawable.ic_add);
        return super.onCreateOptionsMenu(menu);
    }
   /**
    * shows the dialog for adding a number
    * */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;

            // Builds the add-number chooser with three options: contact, non-contact and call
            // history. Each option has a listener built with this activity, and the dialog is kept
            // in addNumberDialog.
            case R.id.setting:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                //dialog custom layout
                View dialogLayout = inflater.inflate(R.layout.layout_add_number_dialog, null);
                final TextView title = (TextView) dialogLayout.findViewById(R.id.title_dialog);
                final TextView fromContact = (TextView) dialogLayout.findViewById(R.id.from_contact);
                final TextView fromNotContact = (TextView) dialogLayout.findViewById(R.id.from_non_contact);
                final TextView fromHistory = (TextView) dialogLayout.findViewById(R.id.from_call_history);
                title.setTypeface(mediumTypeface);
                fromContact.setTypeface(regularTypeface);
                fromNotContact.setTypeface(regularTypeface);
                fromHistory.setTypeface(regularTypeface);
                title.setText(getString(R.string.add_number));
                fromContact.setOnClickListener(new FromContactClickListener(this));
                fromNotContact.setOnClickListener(new FromNonContactClickListener(this));
                fromHistory.setOnClickListener(new FromHistoryClickListener(this));
                builder.setView(dialogLayout);
                addNumberDialog = builder.create();
                addNumberDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                // Width is 90% of the screen width in pixels; for example 1080 px gives 972 px.
                int width = (int)(metrics.widthPixels * 0.9);
                //show dialog
                addNumberDialog.show();
                // Applied after show(), once the dialog window exists. The height follows the
                // content.
                addNumberDialog.getWindow().setLayout(width, LayoutParams.WRAP_CONTENT);
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

  /**
   * builds the call history dialog
   * */

    public  static void showCallHistoryDialog(BlackAndWhiteListActivity activity) {
        // Builds the call history dialog but does not show it; callHistoryDialog has to be shown
        // by the caller. The adapter gets callHistory as it is at the time of the call.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.layout_call_history_dialog, null);
        ListView historyList = (ListView) dialogLayout.findViewById(R.id.list_call_history);
        final TextView title = (TextView) dialogLayout.findViewById(R.id.title_dialog);
        title.setTypeface(mediumTypeface);

        CallHistoryAdapter adapter = new CallHistoryAdapter(activity,activity, activity.callHistory);

        historyList.setAdapter(adapter);

        builder.setView(dialogLayout);
        activity.callHistoryDialog = builder.create();
        activity.callHistoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * opens the phone number picker
     * **/
    public static void pickContact(BlackAndWhiteListActivity activity) {

        // Asking for the phone content type makes the picker return a phone data row. Request code
        // 1 is the one onActivityResult handles.
        Intent intent = new Intent(Intent.ACTION_PICK,
                Uri.parse("content://contacts"));
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * adds the picked number to the list
     * */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Handles only request 1 with RESULT_OK. It reads the NUMBER column of the first row of
        // the returned URI and removes all whitespace, so "+1 555 0100" becomes "+15550100". It
        // then stores the number in the excluded or the only-record list according to excludedMode
        // and refreshes the adapter.
        if (reqCode == 1) {
            if (resultCode == RESULT_OK) {
                Uri contactData = data.getData();
                Cursor c =  getContentResolver().query(contactData, new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                c.moveToFirst();
                String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                c.close();
                number = number.replaceAll("\\s", "");
                if(excludedMode)
                    numberStore.addExcludedPhone(number);
                else
                    numberStore.addOnlyRecordPhone(number);
                listAdapter.refresh();
            }
        }
    }

    @Override
    protected void onPause() {

        if(adView != null) {
            adView.pause();
        }

        // Same rule as the about screen: only leaving without back marks the app inactive, so the
        // next resume asks for the pattern.
        if(!backPressed)
            MainActivity.isActive = false;
        resumed = false;
        super.onPause();
    }

    public static boolean isResumed(BlackAndWhiteListActivity activity) {
        return activity.resumed;
    }


    /**
     * checks whether the number belongs to a contact
     * */
    private static boolean isContact(Context context, String number) {

        boolean result;

        try {
            Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
            Cursor cur = context.getContentResolver().query(lookupUri,projection, null, null, null);
            try {
                if (cur.moveToFirst()) {
                    result = true;
                }
                else {
                    result = false;
                }
            } finally {
                if (cur != null)
                    cur.close();
            }
        }
        catch(Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * opens the contact card of the number
     * */
    public static void openContact(BlackAndWhiteListActivity activity, String number) {

        // For a known contact, opens the contact card using the id from CallUtils.getContactId and
        // ignores any failure. Otherwise it shows a long toast.
        if(isContact(activity, number)) {
            try {
                Intent viewContact = new Intent(Intent.ACTION_VIEW);
                viewContact.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(CallUtils.getContactId(activity, number))));
                activity.startActivity(viewContact);
            } catch(Exception e) {

            }
        }
        else {
            Toast.makeText(activity, activity.getString(R.string.not_found_contacts), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {

        // Keeps the app marked active and flags the back press, so the onPause that follows does
        // not clear isActive.
        MainActivity.isActive = true;
        backPressed = true;
        super.onBackPressed();
    }

    public static NativeExpressAdView getAdView(BlackAndWhiteListActivity activity) {
        return activity.adView;
    }

    // Here the base class is destroyed before the ad. Unregistering the receiver ignores any
    // failure.
    @Override
    public void onDestroy() {

        super.onDestroy();
        if(adView != null) {
            adView.destroy();
        }

        try {
            unregisterReceiver(screenReceiver);
        } catch(Exception e) { }
    }
}
