/*
 * Holds the list screen's state for the helper classes in the unnamed package, which reach its
 * private fields through the static accessors below. onCreate wires the list, select bar, exit
 * dialog and screen receiver. Each mode change builds a fresh CallListAdapter and reapplies the
 * current search text through applySearchQuery. onResume posts a reload and reads the static flags
 * to decide whether to open PatternUnlockActivity, while onPause and onBackPressed set those
 * flags. The exit dialog is built once in onCreate and shown from onBackPressed, guarded by
 * backExitAllowed.
 */
package com.zendedor.callrecord;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.banana.lib.RateDialogActivity;
import com.call.callrecorder.voice.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zendedor.callrecord.utils.FastScroller;

import unnamed.BackStackChangeListener;
import unnamed.CallListAdapter;
import unnamed.CallRecordPrefs;
import unnamed.CallUtils;
import unnamed.DialogDismissClickListener;
import unnamed.ExitAppCheckListener;
import unnamed.MainActivityClickListener;
import unnamed.MainRefreshRunnable;
import unnamed.MainReloadRunnable;
import unnamed.MainScreenStateReceiver;
import unnamed.MainSearchClearListener;
import unnamed.MainSearchEditorListener;
import unnamed.MainSearchFocusListener;
import unnamed.MainSearchTextWatcher;
import unnamed.MainTouchListener;
import unnamed.MainUpdateRunnable;
import unnamed.MainViewVisibilityHandler;
import unnamed.SearchActionExpandListener;

/**
 * The launcher screen: the recordings grouped by day, in the mode of the checked menu item
 * (CallListAdapter modes 0 all, 1 outgoing, 2 incoming, 3 starred), with search, select mode,
 * the rating prompt and the exit dialog on Back. The static flags tell every screen when to ask
 * for the pattern.
 */
public class MainActivity extends AppCompatActivity {

    /** False once a screen is left other than by Back; the next resumed screen then asks. */
    public static boolean isActive;
    /**
     * Checked first in onResume: when set, the next resume clears it and unlockRequested, and asks
     * for the pattern if one is enabled, whatever isActive holds.
     */
    public static boolean passcodeCheckPending;
    /** Set by the screen-on receivers. */
    public static boolean unlockRequested;
    /**
     * Static, so other classes can read these fonts once onCreate has run here.
     */
    public static Typeface typefaceMedium;
    public static Typeface typefaceRegular;

    /**
     * Starts on the all-calls item; setCheckedMenuItem keeps it in step with the checked mode.
     */
    public int currentMenuId = R.id.menu_all_calls;
    public CallListAdapter adapter;
    public View selectBar;
    public View cancelButton;
    public View exitAd;
    public InterstitialAd fullScreenAd;
    private RecyclerView recyclerView;
    private FastScroller fastScroller;
    private EditText searchEditText;
    private Menu menu;
    private Dialog exitDialog;
    /**
     * Cleared when the exit dialog is shown, so a second Back cannot show it again; only
     * allowBackExit sets it back.
     */
    private boolean backExitAllowed = true;
    /**
     * While true, onPause leaves isActive as it is; onResume resets it to false.
     */
    private boolean backPressed;
    /**
     * True from onResume until onPause; helpers read it through isActivityResumed.
     */
    private boolean resumed;
    /**
     * Bound to the main looper, so the runnables posted here touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BroadcastReceiver screenReceiver = new MainScreenStateReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        typefaceMedium = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-medium.ttf");
        typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-regular.ttf");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackChangeListener(this));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_calls);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnTouchListener(new MainTouchListener(this));
        // The fast scroller tracks the same RecyclerView, which already has its layout manager.
        fastScroller = (FastScroller) findViewById(R.id.fast_scroller);
        fastScroller.setRecyclerView(recyclerView);
        View.OnClickListener clickListener = new MainActivityClickListener(this);
        selectBar = findViewById(R.id.layout_select_bar);
        cancelButton = findViewById(R.id.btn_select_cancel);
        cancelButton.setOnClickListener(clickListener);
        findViewById(R.id.image_select_delete).setOnClickListener(clickListener);
        findViewById(R.id.image_select_share).setOnClickListener(clickListener);
        // Built once here, so onBackPressed can show the same dialog every time.
        buildExitDialog(clickListener);
        // The stand-in never loads, so the delete listeners never show it.
        fullScreenAd = new InterstitialAd(this);
        fullScreenAd.loadAd(new AdRequest.Builder().build());
        // Screen on and off both go to MainScreenStateReceiver; onDestroy unregisters it.
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, screenStateFilter);
    }

    private void buildExitDialog(View.OnClickListener clickListener) {
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        ((CheckBox) view.findViewById(R.id.check_exit_app)).setOnCheckedChangeListener(new ExitAppCheckListener(this));
        view.findViewById(R.id.btn_exit_cancel).setOnClickListener(new DialogDismissClickListener(this));
        view.findViewById(R.id.btn_exit_ok).setOnClickListener(clickListener);
        NativeExpressAdView adView = new NativeExpressAdView(this);
        adView.setVisibility(View.GONE);
        exitAd = adView;
        ((LinearLayout) view.findViewById(R.id.layout_exit_ads)).addView(adView);
        // The ad view stays GONE and unloaded unless CallUtils.canLoadAd returns true.
        if (CallUtils.canLoadAd(this, adView)) {
            adView.setAdListener(new MainViewVisibilityHandler(this));
            adView.loadAd(new AdRequest.Builder().build());
        }
        // Only the buttons close it, so Cancel always allows Back again.
        exitDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Kept so setCheckedMenuItem can tick items; until this runs, menu is null and that step
        // is skipped.
        this.menu = menu;
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItemCompat.setOnActionExpandListener(searchItem, new SearchActionExpandListener(this));
        searchEditText = (EditText) MenuItemCompat.getActionView(searchItem);
        searchEditText.addTextChangedListener(new MainSearchTextWatcher(this));
        searchEditText.setOnEditorActionListener(new MainSearchEditorListener(this));
        searchEditText.setOnFocusChangeListener(new MainSearchFocusListener(this));
        // The clear icon sits in the field itself, so a click on the field clears it.
        searchEditText.setOnClickListener(new MainSearchClearListener(this));
        // Posted, so it runs only after this method returns and the menu is in place.
        handler.post(new MainUpdateRunnable(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingActivity.class));
            return true;
        }
        // Any of the four mode items reloads the list through setCheckedMenuItem.
        if (id == R.id.menu_all_calls || id == R.id.menu_outgoing_calls
                || id == R.id.menu_incoming_calls || id == R.id.menu_starred_calls) {
            setCheckedMenuItem(id);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the mode item and loads the list anew in its mode, keeping the search text applied.
     */
    public void setCheckedMenuItem(int menuId) {
        currentMenuId = menuId;
        if (menu != null)
            menu.findItem(menuId).setChecked(true);
        // Maps the item to an adapter mode; for example menu_starred_calls gives 3, and any
        // unlisted id falls back to 0.
        int mode = 0;
        if (menuId == R.id.menu_outgoing_calls)
            mode = 1;
        else if (menuId == R.id.menu_incoming_calls)
            mode = 2;
        else if (menuId == R.id.menu_starred_calls)
            mode = 3;
        // A new adapter each time, so any selection from select mode is dropped, and the select
        // bar is hidden with it.
        adapter = new CallListAdapter(this, mode);
        recyclerView.setAdapter(adapter);
        selectBar.setVisibility(View.GONE);
        // searchEditText exists only after onCreateOptionsMenu, so an earlier call loads the list
        // without a query.
        if (searchEditText != null)
            applySearchQuery(this, searchEditText.getText().toString());
    }

    public static EditText getSearchEditText(MainActivity activity) {
        return activity.searchEditText;
    }

    /**
     * Keeps the query on the adapter, so a reload during a search shows the matches again.
     */
    public static void applySearchQuery(MainActivity activity, String query) {
        // Needs adapter to be set already, so setCheckedMenuItem must have run before the first
        // query.
        CallListAdapter adapter = activity.adapter;
        adapter.filter = query;
        // An empty query turns filtering off and shows the shared allGroups; a query such as "55"
        // shows only what search returns.
        adapter.hasFilter = query.length() > 0;
        adapter.visibleGroups = adapter.hasFilter ? adapter.search(query) : CallListAdapter.allGroups;
        adapter.notifyDataSetChanged();
    }

    public void hideSearchKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    public static Dialog getExitDialog(MainActivity activity) {
        return activity.exitDialog;
    }

    public static void allowBackExit(MainActivity activity, boolean allow) {
        activity.backExitAllowed = allow;
    }

    public static void refreshAfterDelay(MainActivity activity) {
        // Waits 300 ms before MainRefreshRunnable runs on the main thread.
        activity.handler.postDelayed(new MainRefreshRunnable(activity), 300);
    }

    public static boolean isActivityResumed(MainActivity activity) {
        return activity.resumed;
    }

    /**
     * The rating prompt until the user has chosen Later or Feedback on it, else the exit dialog,
     * unless "don't show again" was ticked, which exits at once.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences rate = getSharedPreferences(RateDialogActivity.PREFS_NAME, MODE_PRIVATE);
        // Both preferences default so that, with nothing stored, the first Back opens the rating
        // prompt.
        if (rate.getBoolean(RateDialogActivity.PREF_SHOW_RATE, true) && rate.getInt(RateDialogActivity.PREF_RATE_STATE, 0) == 0) {
            // Coming back from the prompt is not coming back from outside.
            backPressed = true;
            isActive = true;
            startActivity(new Intent(this, RateDialogActivity.class));
        } else if (getSharedPreferences("EXIT_APP_PREF_call_recorder", MODE_PRIVATE).getBoolean("EXIT_APP_SEL_call_recorder", false)) {
            finish();
        } else if (backExitAllowed) {
            // Stays false until allowBackExit sets it again, so Back while the dialog is up does
            // not show it twice.
            backExitAllowed = false;
            exitDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Cleared so the next pause counts as leaving the screen unless Back sets it again.
        backPressed = false;
        // Other screens change rows without telling the list.
        handler.post(new MainReloadRunnable(this));
        // The branches run in priority order, and each clears unlockRequested. For example,
        // leaving by Home sets isActive false in onPause, so the next resume takes the last
        // branch, sets isActive and asks for the pattern.
        if (passcodeCheckPending) {
            passcodeCheckPending = false;
            unlockRequested = false;
            if (CallRecordPrefs.isPassEnabled(this))
                startUnlock();
        } else if (unlockRequested) {
            unlockRequested = false;
            if (CallRecordPrefs.isPassEnabled(this))
                startUnlock();
        } else if (!isActive) {
            isActive = true;
            unlockRequested = false;
            if (CallRecordPrefs.isPassEnabled(this))
                startUnlock();
        }
    }

    /**
     * Asks PatternUnlockActivity to confirm the pattern, not to set one.
     */
    private void startUnlock() {
        Intent intent = new Intent(this, PatternUnlockActivity.class);
        intent.putExtra("action", "passcode_action_confirm");
        // Brings an unlock screen that is already in the task to the front instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        resumed = false;
        // Leaving any way other than the rating prompt marks the app inactive, so the next resumed
        // screen asks for the pattern.
        if (!backPressed)
            isActive = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws when the receiver is not registered; any exception here is
        // dropped.
        try {
            unregisterReceiver(screenReceiver);
        } catch (Exception e) {
        }
    }
}
