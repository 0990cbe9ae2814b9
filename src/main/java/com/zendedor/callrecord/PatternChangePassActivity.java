/*
 * Runs the screen where the user creates, changes or removes the lock pattern, with the mode taken
 * from the intent's "action" extra. onCreate sets up the window, loads the stored pattern, picks
 * the hint text for the mode, inflates a 3x3 pattern grid and attaches the pattern listener, the
 * OK click listener and a screen on/off receiver. The entry state (mode, first, confirm and new
 * pattern) is kept in private fields behind static accessors that take the activity, so the
 * listener classes can read and update it. onResume, onPause and onBackPressed read and set
 * MainActivity's static lock flags to decide when PatternUnlockActivity must be shown in confirm
 * mode.
 */
package com.zendedor.callrecord;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.call.callrecorder.voice.R;

import unnamed.CallRecordPrefs;
import unnamed.PatternChangePassClickListener;
import unnamed.PatternChangeListener;
import unnamed.PatternListener;
import unnamed.PatternChangeScreenStateReceiver;

public class PatternChangePassActivity extends Activity {

    /**
     * Mode string: "passcode_action_create_new", "passcode_action_change" or
     * "passcode_action_destroy" are the values onCreate gives a hint for. It starts as create-new,
     * is replaced by the intent extra in onCreate, and can be changed later through setAction.
     */
    private String action;
    private LinearLayout lockContainer;
    /**
     * True between onResume and onPause; readable through isResumed.
     */
    private boolean resumed;
    private TextView statusText;
    private Button okButton;
    private PatternView patternView;
    private PatternListener patternListener;
    /**
     * Static, so every instance shares it; each onCreate loads it again from the assets.
     */
    private static Typeface typeface;
    private BroadcastReceiver screenReceiver;
    /**
     * Set only by onBackPressed, so that the onPause which follows a back press leaves
     * MainActivity.isActive true.
     */
    private boolean backPressed;
    /**
     * Points to the most recently created instance; it is set at the end of onCreate and never
     * cleared in this class.
     */
    public static PatternChangePassActivity instance;
    private String firstPattern;
    private String confirmPattern;
    private String newPattern;
    /**
     * Stays "" when the stored password equals CallRecordPrefs.defaultPassword, so "" here means
     * no pattern has been set.
     */
    private String savedPattern;

    /**
     * The receiver is built here with a reference to this activity, registered in onCreate and
     * unregistered in onDestroy.
     */
    public PatternChangePassActivity() {
        action = "passcode_action_create_new";
        resumed = false;
        screenReceiver = new PatternChangeScreenStateReceiver(this);
        backPressed = false;
        firstPattern = "";
        confirmPattern = "";
        newPattern = "";
        savedPattern = "";
    }

    protected void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Status bar colouring needs API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primary_color_dark));
        }
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-medium.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-light.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-bold.ttf");
        typeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-regular.ttf");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        super.onCreate(bundle);
        setContentView(R.layout.activity_pattern_change_pass);
        // The stored password is copied only if it differs from the default, leaving savedPattern
        // as "" when no pattern exists yet.
        if (!CallRecordPrefs.getPassword(this).equals(CallRecordPrefs.defaultPassword)) {
            savedPattern = CallRecordPrefs.getPassword(this);
        }
        // The extra replaces the constructor default; an intent without extras fails here.
        action = getIntent().getExtras().getString("action");
        Log.d("onCreate action", action);
        lockContainer = (LinearLayout) findViewById(R.id.lock_view_contain);
        statusText = (TextView) findViewById(R.id.tv_pattern_state);
        okButton = (Button) findViewById(R.id.pattern_ok);
        findViewById(R.id.pattern_change_pass_layout);
        statusText.setTypeface(typeface);
        okButton.setTypeface(typeface);
        // An action other than the three known ones leaves the layout's own hint text in place.
        if(action.equals("passcode_action_create_new")) {
            statusText.setText(R.string.new_pattern_hint);
        }else if(action.equals("passcode_action_change")) {
            statusText.setText(R.string.change_pattern_hint);
        }else if(action.equals("passcode_action_destroy")) {
            statusText.setText(R.string.hint_confirm_pattern);
        }
        okButton.setOnClickListener(okClickListener);
        // The container is emptied before the grid is inflated into it, so only one grid is ever
        // attached.
        lockContainer.removeAllViews();
        LayoutInflater.from(this).inflate(R.layout.view_lock_pattern, lockContainer, true);
        patternListener = new PatternChangeListener(this);
        patternView = (PatternView) lockContainer.findViewById(R.id.patternView);
        patternView.setOnPatternListener(patternListener);
        patternView.setSelectedBitmap(R.drawable.border_circle_tranfer);
        // A 3x3 grid with no haptic feedback; the drawn path stays visible, including on error.
        patternView.setSize(3);
        patternView.setTactileFeedbackEnabled(false);
        patternView.setInStealthMode(false);
        patternView.setInErrorStealthMode(false);
        patternView.resetPattern();
        patternView.setVisibility(View.VISIBLE);
        instance = this;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
        // Marking the app active here means the onResume right after creation does not reach the
        // third branch, which would otherwise demand an unlock.
        MainActivity.isActive = true;
    }

    /**
     * The three flags are checked in priority order and only the first one that holds is handled.
     * Each branch clears its flags and, if the lock is enabled, brings PatternUnlockActivity
     * forward in confirm mode. Example: the user leaves the app without pressing back, so onPause
     * sets isActive to false; on return the third branch sets it to true and shows the unlock
     * screen.
     */
    public void onResume() {
        Intent passcodeIntent;
        resumed = true;
        if (MainActivity.passcodeCheckPending) {
            MainActivity.passcodeCheckPending = false;
            MainActivity.unlockRequested = false;
            if (CallRecordPrefs.isPassEnabled(this)) {
                passcodeIntent = new Intent(this, PatternUnlockActivity.class);
                passcodeIntent.putExtra("action", "passcode_action_confirm");
                passcodeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(passcodeIntent);
            }
        } else if (MainActivity.unlockRequested) {
            MainActivity.unlockRequested = false;
            if (CallRecordPrefs.isPassEnabled(this)) {
                passcodeIntent = new Intent(this, PatternUnlockActivity.class);
                passcodeIntent.putExtra("action", "passcode_action_confirm");
                passcodeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(passcodeIntent);
            }
        } else if (!MainActivity.isActive) {
            MainActivity.isActive = true;
            MainActivity.unlockRequested = false;
            if (CallRecordPrefs.isPassEnabled(this)) {
                passcodeIntent = new Intent(this, PatternUnlockActivity.class);
                passcodeIntent.putExtra("action", "passcode_action_confirm");
                passcodeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(passcodeIntent);
            }
        }
        super.onResume();
    }

    protected void onPause() {
        resumed = false;
        // Leaving by any route other than back counts as leaving the app, which makes the next
        // onResume ask for the pattern.
        if (!backPressed) {
            MainActivity.isActive = false;
        }
        super.onPause();
    }

    public void onBackPressed() {
        backPressed = true;
        MainActivity.isActive = true;
        super.onBackPressed();
    }

    /**
     * Turns the lock off and stores the default password; a later instance of this screen then
     * sees savedPattern as "".
     */
    public static void resetPasscode(PatternChangePassActivity passcodeActivity) {
        CallRecordPrefs.setPassEnabled(passcodeActivity, false);
        CallRecordPrefs.setPassword(passcodeActivity, CallRecordPrefs.defaultPassword);
    }

    private static void disableVibration() {
        Log.d("Vibration", "disable");
    }

    protected void onDestroy() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException; the
        // catch keeps onDestroy going if that happens.
        try {
            unregisterReceiver(screenReceiver);
        } catch (java.lang.Exception e) {
        }
        super.onDestroy();
    }

    /**
     * These static get and set pairs let the listener classes reach private state; each setter
     * returns the value it stored.
     */
    public static String getAction(PatternChangePassActivity passcodeActivity) {
        return passcodeActivity.action;
    }

    public static String setAction(PatternChangePassActivity passcodeActivity, String action) {
        passcodeActivity.action = action;
        return action;
    }

    public static String getConfirmPattern(PatternChangePassActivity passcodeActivity) {
        return passcodeActivity.confirmPattern;
    }

    public static String setConfirmPattern(PatternChangePassActivity passcodeActivity, String pattern) {
        passcodeActivity.confirmPattern = pattern;
        return pattern;
    }

    public static PatternView getPatternView(PatternChangePassActivity passcodeActivity) {
        return passcodeActivity.patternView;
    }

    public static String getNewPattern(PatternChangePassActivity passcodeActivity) {
        return passcodeActivity.newPattern;
    }

    public static String setNewPattern(PatternChangePassActivity passcodeActivity, String pattern) {
        passcodeActivity.newPattern = pattern;
        return pattern;
    }

    public static boolean isResumed(PatternChangePassActivity passcodeActivity) {
        return passcodeActivity.resumed;
    }

    public static String getFirstPattern(PatternChangePassActivity passcodeActivity) {
        return passcodeActivity.firstPattern;
    }

    public static String setFirstPattern(PatternChangePassActivity passcodeActivity, String pattern) {
        passcodeActivity.firstPattern = pattern;
        return pattern;
    }

    public static String getSavedPattern(PatternChangePassActivity passcodeActivity) {
        return passcodeActivity.savedPattern;
    }

    /**
     * On mismatch the status text shows the not-match hint. pattern must not be null.
     */
    public static boolean checkPatternsMatch(PatternChangePassActivity passcodeActivity, String pattern, String expected) {
        boolean flag;
        if (pattern.equals(expected)) {
            flag = true;
        } else {
            disableVibration();
            passcodeActivity.statusText.setText(R.string.unlock_pattern_hint_not_match);
            flag = false;
        }
        return flag;
    }

    /**
     * Same rule as checkPatternsMatch; pattern must not be null.
     */
    public static boolean checkConfirmationMatch(PatternChangePassActivity passcodeActivity, String pattern, String expected) {
        boolean result;
        if (pattern.equals(expected)) {
            result = true;
        } else {
            disableVibration();
            passcodeActivity.statusText.setText(R.string.unlock_pattern_hint_not_match);
            result = false;
        }
        return result;
    }

    public static Button getOkButton(PatternChangePassActivity passcodeActivity) {
        return passcodeActivity.okButton;
    }

    public static TextView getStatusText(PatternChangePassActivity passcodeActivity) {
        return passcodeActivity.statusText;
    }

    /**
     * Set in the instance initializer, which runs before the constructor body, so it is non-null
     * by the time onCreate attaches it to the OK button.
     */
    private View.OnClickListener okClickListener;

    {
        okClickListener = new PatternChangePassClickListener(this);
    }
}
