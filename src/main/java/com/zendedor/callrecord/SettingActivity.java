/*
 * Runs the call-recording settings screen. onCreate inflates the layout, loads typefaces into
 * static fields and reads CallRecordPrefs to set the toggles, the spinner and which rows are
 * visible, then attaches the listener objects that the constructor built around this activity.
 * Those listeners reach back into the activity through the public static accessors and the two
 * dialog helpers at the end of the class. onResume re-reads the extension, audio source and
 * passcode settings and may start PatternUnlockActivity, based on static flags in MainActivity
 * that onCreate, onPause and onBackPressed also write. currentInstance and the screen on/off
 * receiver last from onCreate until onDestroy.
 */
package com.zendedor.callrecord;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.call.callrecorder.voice.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

import unnamed.AboutClickListener;
import unnamed.NotificationToggleClickListener;
import unnamed.BlackWhiteListClickListener;
import unnamed.CallRecordPrefs;
import unnamed.CallUtils;
import unnamed.ChangePasscodeClickListener;
import unnamed.FeedbackEmailClickListener;
import unnamed.OutCallToggleClickListener;
import unnamed.InCallToggleClickListener;
import unnamed.NotificationCheckedListener;
import unnamed.OutCallCheckListener;
import unnamed.AllowRecordToggleClickListener;
import unnamed.PassToggleClickListener;
import unnamed.PasscodeCheckedListener;
import unnamed.PrivacyClickListener;
import unnamed.RecordAllCallsListener;
import unnamed.RecordFormatCheckListener;
import unnamed.RecordInCallListener;
import unnamed.RecordListModeListener;
import unnamed.RecordSourceCheckListener;
import unnamed.SettingScreenStateReceiver;
import unnamed.AudioSourceClickListener;
import unnamed.SettingAdListener;
import unnamed.ShareAppClickListener;
import unnamed.FileTypeClickListener;
import unnamed.SpinnerItemAdapter;

public class SettingActivity extends AppCompatActivity {

    /**
     * Static and assigned in onCreate; the static dialog helpers read it, so they rely on onCreate
     * having run in some instance first.
     */
    private static Typeface fontMedium;
    public static Typeface fontRegular;

    /**
     * Set to the newest instance in onCreate; onDestroy clears it only if it still points at the
     * instance being destroyed.
     */
    public static SettingActivity currentInstance;
    /**
     * True from onResume until onPause; read from outside through isActivityResumed.
     */
    private boolean resumed;

    /**
     * Built in the constructor and registered for screen on/off broadcasts in onCreate.
     */
    private BroadcastReceiver screenReceiver;

    private LinearLayout ignoreListLayout;

    private LinearLayout allowRecordLayout;

    private LinearLayout recordOutCallLayout;

    private LinearLayout recordInCallLayout;

    private ToggleButton allowRecordToggle;

    private ToggleButton recordInCallToggle;

    private ToggleButton recordOutCallToggle;

    private LinearLayout audioExtensionLayout;

    private TextView currentAudioExtensionText;

    private LinearLayout showNotificationLayout;

    private ToggleButton showNotificationToggle;

    private LinearLayout passwordEnableLayout;

    private ToggleButton passwordEnableToggle;

    private LinearLayout changePasswordLayout;

    private LinearLayout audioSourceLayout;

    private TextView currentAudioSourceText;

    private LinearLayout rateMeLayout;

    private LinearLayout shareLayout;

    private LinearLayout aboutLayout;

    private LinearLayout privacyLayout;
    /**
     * Assigned this in onCreate and used to construct the ad view.
     */
    public Context context;

    private NativeExpressAdView adView;

    /**
     * Holds whichever dialog showFileTypeDialog or showAudioSourceDialog created last; each call
     * overwrites it.
     */
    public Dialog dialog;

    /**
     * The listener fields are built in the constructor, so they exist before onCreate looks up the
     * views they are attached to.
     */
    private View.OnClickListener ignoreListClickListener;
    private CompoundButton.OnCheckedChangeListener recordOutCallListener;

    private CompoundButton.OnCheckedChangeListener allowRecordListener;

    private CompoundButton.OnCheckedChangeListener recordInCallListener;

    private View.OnClickListener allowRecordClickListener;

    private View.OnClickListener recordInCallClickListener;

    private View.OnClickListener recordOutCallClickListener;

    private View.OnClickListener audioExtensionClickListener;

    private CompoundButton.OnCheckedChangeListener showNotificationListener;

    private View.OnClickListener showNotificationClickListener;

    private CompoundButton.OnCheckedChangeListener passwordEnableListener;

    private View.OnClickListener passwordClickListener;

    private View.OnClickListener changePasswordClickListener;

    private View.OnClickListener audioSourceClickListener;

    /**
     * Set by onBackPressed so that onPause can tell leaving by back apart from other pauses.
     */
    private boolean backPressed;

    /**
     * Every listener receives this activity before onCreate has run, so views can only be reached
     * through it once onCreate has assigned them.
     */
    public SettingActivity()
    {
        resumed = false;
        screenReceiver = new SettingScreenStateReceiver(this);
        ignoreListClickListener = new BlackWhiteListClickListener(this);
        recordOutCallListener = new OutCallCheckListener(this);
        allowRecordListener = new RecordAllCallsListener(this);
        recordInCallListener = new RecordInCallListener(this);
        allowRecordClickListener = new AllowRecordToggleClickListener(this);
        recordInCallClickListener = new InCallToggleClickListener(this);
        recordOutCallClickListener = new OutCallToggleClickListener(this);
        audioExtensionClickListener = new FileTypeClickListener(this);
        showNotificationListener = new NotificationCheckedListener(this);
        showNotificationClickListener = new NotificationToggleClickListener(this);
        passwordEnableListener = new PasscodeCheckedListener(this);
        passwordClickListener = new PassToggleClickListener(this);
        changePasswordClickListener = new ChangePasscodeClickListener(this);
        audioSourceClickListener = new AudioSourceClickListener(this);
        backPressed = false;
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        // The status bar colour is set on Lollipop and later only; this runs before super.onCreate
        // and before the content view is set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
        {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(ContextCompat.getColor(this, R.color.primary_color_dark));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Only the medium and regular typefaces are kept, in static fields shared with the dialog
        // helpers.
        fontMedium = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-medium.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-light.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-bold.ttf");
        fontRegular = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-regular.ttf");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.drawable.ic_back);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(R.string.common_str_settings);
        // From here every TextView in the settings layout is given the regular typeface.
        context = this;
        ((TextView)findViewById(R.id.tvRecordCalls)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_enable_RecordCalls)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_enable_outgoing)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_enable_incomming)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tvBlackWhiteList)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tvPassWorld)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_enable_password)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_change_pass)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tvSoundQuality)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_audio_source)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_current_audio_source)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_file_type)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tvShowNotification)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_shownotification)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tvOther)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_share)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_rate_5)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_about)).setTypeface(fontRegular);
        ((TextView)findViewById(R.id.tv_privacy)).setTypeface(fontRegular);
        TextView tv_ignore_list = (TextView)findViewById(R.id.tv_ignore_list);
        tv_ignore_list.setTypeface(fontRegular);
        TextView tv_ignore_list_mes = (TextView)findViewById(R.id.tv_ignore_list_mes);
        tv_ignore_list_mes.setTypeface(fontRegular);
        // Builds "(" + message + " \"" + more + "\" )"; with message A and more B the text is (A
        // "B" ).
        String excluded_list_mes = "("+this.getResources().getString(R.string.excluded_list_mes)+" " +"\""+this.getResources().getString(R.string.excluded_list_mes_more)+"\" )";
        String some_numbers_list_mes = "("+this.getResources().getString(R.string.some_numbers_list_mes)+" " +"\""+this.getResources().getString(R.string.some_numbers_list_mes_more)+"\" )";
        Spinner spinner= (Spinner) findViewById(R.id.spinner_blacklist);
        // Spinner position 0 is the record-all entry and position 1 the some-numbers entry; the
        // branch below relies on that order.
        ArrayList<String> list= new ArrayList<>();
        list.add(getString(R.string.excluded_list_record_all));
        list.add(getString(R.string.excluded_list_record_some_number));
        SpinnerItemAdapter adapter = new SpinnerItemAdapter(this, this, list);
        spinner.setAdapter(adapter);
        // The stored isAllowAllCalls flag picks both the label pair and the spinner position,
        // keeping the spinner, title and message in step.
        if(CallRecordPrefs.isAllowAllCalls(this)) {
            tv_ignore_list.setText(this.getResources().getString(R.string.excluded_list_new));
            tv_ignore_list_mes.setText(excluded_list_mes);
            spinner.setSelection(0);
        }
        else {
            tv_ignore_list.setText(this.getResources().getString(R.string.some_numbers_list));
            tv_ignore_list_mes.setText(some_numbers_list_mes);
            spinner.setSelection(1);
        }
        // The listener is handed both label views and both prepared messages, the same ones used
        // in the branch above.
        spinner.setOnItemSelectedListener(new RecordListModeListener(this, tv_ignore_list, tv_ignore_list_mes, excluded_list_mes, some_numbers_list_mes));
        ignoreListLayout = (LinearLayout)findViewById(R.id.ll_ignore_list);
        ignoreListLayout.setOnClickListener(ignoreListClickListener);
        allowRecordLayout = (LinearLayout)findViewById(R.id.layout_allow_record);
        recordOutCallLayout = (LinearLayout)findViewById(R.id.layout_record_out_call);
        recordInCallLayout = (LinearLayout)findViewById(R.id.layout_record_in_call);
        allowRecordToggle = (ToggleButton)findViewById(R.id.toggle_allow_record);
        recordOutCallToggle = (ToggleButton)findViewById(R.id.toggle_record_out_call);
        recordInCallToggle = (ToggleButton)findViewById(R.id.toggle_record_in_call);
        audioExtensionLayout = (LinearLayout)findViewById(R.id.layout_audio_extension);
        currentAudioExtensionText = (TextView)findViewById(R.id.tv_current_audio_extension);
        showNotificationLayout = (LinearLayout)findViewById(R.id.layout_show_notification);
        showNotificationToggle = (ToggleButton)findViewById(R.id.toggle_show_notification);
        audioSourceLayout = (LinearLayout)findViewById(R.id.layout_audio_source);
        currentAudioSourceText = (TextView)findViewById(R.id.tv_current_audio_source);
        passwordEnableLayout = (LinearLayout)findViewById(R.id.ll_password_enable);
        passwordEnableToggle = (ToggleButton)findViewById(R.id.toggle_pass_enable);
        changePasswordLayout = (LinearLayout)findViewById(R.id.layout_change_password);
        rateMeLayout = (LinearLayout)findViewById(R.id.layout_rate_me);
        shareLayout = (LinearLayout)findViewById(R.id.layout_share);
        aboutLayout = (LinearLayout)findViewById(R.id.layout_about);
        privacyLayout = (LinearLayout)findViewById(R.id.layout_privacy);
        // onResume calls showFileExtension before the screen is shown, which replaces this text
        // with the label for the stored extension.
        currentAudioExtensionText.setText("dsadsa");
        // The toggles take their saved state before any change listener is attached at 271, so
        // restoring them does not run those listeners.
        allowRecordToggle.setChecked(CallRecordPrefs.isAllowRecord(this));
        recordOutCallToggle.setChecked(CallRecordPrefs.isRecordOutCall(this));
        recordInCallToggle.setChecked(CallRecordPrefs.isRecordInCall(this));
        showNotificationToggle.setChecked(CallRecordPrefs.isShowNotification(this));
        // The change-passcode row is shown only while a passcode is enabled; onResume repeats this
        // check.
        if(!CallRecordPrefs.isPassEnabled(this))
            changePasswordLayout.setVisibility(View.GONE);
        else
            changePasswordLayout.setVisibility(View.VISIBLE);
        // The incoming and outgoing rows are hidden while recording is not allowed, and both
        // follow the same flag.
        if(CallRecordPrefs.isAllowRecord(this))
        {
            recordInCallLayout.setVisibility(View.VISIBLE);
            recordOutCallLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            recordInCallLayout.setVisibility(View.GONE);
            recordOutCallLayout.setVisibility(View.GONE);
        }
        allowRecordToggle.setOnCheckedChangeListener(allowRecordListener);
        recordOutCallToggle.setOnCheckedChangeListener(recordOutCallListener);
        recordInCallToggle.setOnCheckedChangeListener(recordInCallListener);
        showNotificationToggle.setOnCheckedChangeListener(showNotificationListener);
        // Each row gets a click listener of its own, separate from the change listener on the
        // toggle inside it.
        allowRecordLayout.setOnClickListener(allowRecordClickListener);
        recordInCallLayout.setOnClickListener(recordInCallClickListener);
        recordOutCallLayout.setOnClickListener(recordOutCallClickListener);
        showNotificationLayout.setOnClickListener(showNotificationClickListener);
        passwordEnableLayout.setOnClickListener(passwordClickListener);
        changePasswordLayout.setOnClickListener(changePasswordClickListener);
        audioExtensionLayout.setOnClickListener(audioExtensionClickListener);
        audioSourceLayout.setOnClickListener(audioSourceClickListener);
        rateMeLayout.setOnClickListener(new FeedbackEmailClickListener(this));
        shareLayout.setOnClickListener(new ShareAppClickListener(this));
        aboutLayout.setOnClickListener(new AboutClickListener(this));
        privacyLayout.setOnClickListener(new PrivacyClickListener(this));
        // Published after every view field is assigned, so code reaching the activity through
        // currentInstance finds them set.
        SettingActivity.currentInstance = this;
        // Registered here and unregistered in onDestroy, which makes the receiver live as long as
        // the activity.
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, screenStateFilter);
        // Marks the app as active, so the first onResume after creation does not take the
        // !isActive branch.
        MainActivity.isActive = true;
        LinearLayout ll_ads = (LinearLayout)findViewById(R.id.ll_ads);
        // adView is non-null from here on whether or not an ad loads, so the null checks in the
        // lifecycle methods pass once onCreate has run.
        adView = new NativeExpressAdView(context);
        // Starts hidden. It is only attached and loaded when CallUtils.canLoadAd allows it.
        // Otherwise it stays detached but non-null.
        adView.setVisibility(View.GONE);
        // canLoadAd receives the view itself; the listener is set and the view attached and loaded
        // only when it returns true.
        if (CallUtils.canLoadAd(this, adView)) {
            adView.setAdListener(new SettingAdListener(this));
            ll_ads.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    protected void onResume()
    {
        super.onResume();
        // adView is assigned in onCreate, and the check covers a call made before that.
        if (adView != null)
            adView.resume();
        resumed = true;
        // The labels are refreshed from preferences every time the screen returns, so changes made
        // through the dialogs or elsewhere show up.
        showFileExtension(CallRecordPrefs.getFileExtension(this));
        showAudioSource(CallRecordPrefs.getAudioSource(this));
        // Both listeners are detached while the toggle is synced to the stored passcode flag, then
        // reattached, so the sync does not run them.
        passwordEnableToggle.setOnCheckedChangeListener(null);
        passwordEnableLayout.setOnClickListener(null);
        passwordEnableToggle.setChecked(CallRecordPrefs.isPassEnabled(this));
        passwordEnableToggle.setOnCheckedChangeListener(passwordEnableListener);
        passwordEnableLayout.setOnClickListener(passwordClickListener);
        // The same visibility rule as in onCreate, run again because the passcode flag may have
        // changed while the screen was away.
        if(!CallRecordPrefs.isPassEnabled(this))
            changePasswordLayout.setVisibility(View.GONE);
        else
            changePasswordLayout.setVisibility(View.VISIBLE);
        // Ask for the unlock pattern again when coming back to this screen
        if (MainActivity.passcodeCheckPending)
        {
            // The pending flag is checked first, and both flags are cleared before the passcode
            // check, so a single resume launches at most one unlock screen.
            MainActivity.passcodeCheckPending = false;
            MainActivity.unlockRequested = false;
            if(CallRecordPrefs.isPassEnabled(this))
            {
                Intent intent = new Intent(this,PatternUnlockActivity.class);
                intent.putExtra("action", "passcode_action_confirm");
                // REORDER_TO_FRONT brings an existing PatternUnlockActivity in the task to the
                // front rather than stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        } else if (MainActivity.unlockRequested)
        {
            // Reached only when no check is pending; unlockRequested is cleared even if no
            // passcode is set.
            MainActivity.unlockRequested = false;
            if(CallRecordPrefs.isPassEnabled(this))
            {
                Intent intent = new Intent(this,PatternUnlockActivity.class);
                intent.putExtra("action", "passcode_action_confirm");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        } else if (!MainActivity.isActive)
        {
            // Example: the user presses Home, onPause runs with backPressed false and sets
            // isActive false; on return, with neither flag set, this branch asks for the passcode.
            MainActivity.unlockRequested = false;
            if(CallRecordPrefs.isPassEnabled(this))
            {
                Intent intent = new Intent(this,PatternUnlockActivity.class);
                intent.putExtra("action", "passcode_action_confirm");
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        }
    }

    /**
     * Codes 1 to 5 map to .3gpp, .mpg, .amr, .mp3 and .wav, and any other value shows .mp3; for
     * example 3 gives ".amr" and 0 gives ".mp3".
     */
    private void showFileExtension(int extension)
    {
        if (extension == 1)
            currentAudioExtensionText.setText(".3gpp");
        else if (extension == 2)
            currentAudioExtensionText.setText(".mpg");
        else if (extension == 3)
            currentAudioExtensionText.setText(".amr");
        else if (extension == 4)
            currentAudioExtensionText.setText(".mp3");
        else if (extension == 5)
            currentAudioExtensionText.setText(".wav");
        else
            currentAudioExtensionText.setText(".mp3");
    }

    /**
     * Only 0 shows "MIC"; any other value, such as 1 or -1, shows "VOICE CALL", the same split
     * that showAudioSourceDialog uses.
     */
    private void showAudioSource(int source)
    {
        if (source == 0)
            currentAudioSourceText.setText("MIC");
        else
            currentAudioSourceText.setText("VOICE CALL");
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar Up arrow goes through onBackPressed, so the backPressed flag and isActive
        // are set the same way as for the hardware Back key.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed()
    {
        // Both flags are set before super.onBackPressed, which finishes the activity, so the
        // onPause that follows leaves MainActivity.isActive true.
        backPressed = true;
        MainActivity.isActive = true;
        super.onBackPressed();
    }

    public void onPause()
    {
        if (adView != null)
            adView.pause();
        resumed = false;
        // Any pause not caused by back, such as pressing Home or opening another screen, marks the
        // app inactive, which onResume later reads.
        if (!backPressed)
            MainActivity.isActive = false;
        super.onPause();
    }

    public void onDestroy()
    {
        super.onDestroy();
        if (adView != null)
            adView.destroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is swallowed so destruction goes on.
        try
        {
            unregisterReceiver(screenReceiver);
        } catch (Exception e)
        {
        }
        // A newer instance may already have replaced currentInstance in its own onCreate; this
        // check leaves that reference in place.
        if (currentInstance == this)
            currentInstance = null;
    }

    /**
     * Static helper that takes the activity as a parameter; the result is stored in
     * activity.dialog, replacing any earlier dialog.
     */
    public static void showFileTypeDialog(final SettingActivity activity)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_choose_file_type, null);
        ((TextView) dialogView.findViewById(R.id.title_dialog)).setTypeface(fontMedium);
        // Read once when the dialog opens; the radio buttons reflect the stored value, not the
        // label on screen.
        int extension = CallRecordPrefs.getFileExtension(activity);
        RadioGroup radGroupFileType = (RadioGroup) dialogView.findViewById(R.id.rad_group_file_type);
        RadioButton rad3gp = (RadioButton) dialogView.findViewById(R.id.rad_3gp);
        RadioButton radMpg = (RadioButton) dialogView.findViewById(R.id.rad_mpg);
        RadioButton radAmr = (RadioButton) dialogView.findViewById(R.id.rad_amr);
        RadioButton radMp3 = (RadioButton) dialogView.findViewById(R.id.rad_mp3);
        RadioButton radWav = (RadioButton) dialogView.findViewById(R.id.rad_ogg);
        rad3gp.setTypeface(fontRegular);
        radMpg.setTypeface(fontRegular);
        radAmr.setTypeface(fontRegular);
        radMp3.setTypeface(fontRegular);
        radWav.setTypeface(fontRegular);
        // On Marshmallow and later the first three options and their dividers are hidden, leaving
        // the two remaining buttons.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            rad3gp.setVisibility(View.GONE);
            dialogView.findViewById(R.id.divide_1).setVisibility(View.GONE);
            radMpg.setVisibility(View.GONE);
            dialogView.findViewById(R.id.divide_2).setVisibility(View.GONE);
            radAmr.setVisibility(View.GONE);
            dialogView.findViewById(R.id.divide_3).setVisibility(View.GONE);
        }
        // Same mapping and fallback as showFileExtension, so an unknown code preselects the mp3
        // button, matching the ".mp3" label.
        if (extension == 1)
            radGroupFileType.check(R.id.rad_3gp);
        else if (extension == 2)
            radGroupFileType.check(R.id.rad_mpg);
        else if (extension == 3)
            radGroupFileType.check(R.id.rad_amr);
        else if (extension == 4)
            radGroupFileType.check(R.id.rad_mp3);
        else if (extension == 5)
            radGroupFileType.check(R.id.rad_ogg);
        else
            radGroupFileType.check(R.id.rad_mp3);
        // The listener is attached after the initial check, so preselecting the stored option does
        // not run it.
        radGroupFileType.setOnCheckedChangeListener(new RecordFormatCheckListener(activity));
        builder.setView(dialogView);
        activity.dialog = builder.create();
        activity.dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        // 90% of the screen width, truncated to an int; on a 1080-pixel-wide screen this gives
        // 972.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        activity.dialog.show();
        // Applied after show(), because the dialog window gets its layout when it is shown and a
        // size set earlier could be replaced.
        activity.dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Follows the same steps as showFileTypeDialog: read the preference, preselect, attach the
     * listener, store in activity.dialog and size the window to 90% width after show().
     */
    public static void showAudioSourceDialog(final SettingActivity activity)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_choose_audio_source, null);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.title_dialog);
        tvTitle.setText(R.string.audio_source);
        tvTitle.setTypeface(fontMedium);
        int source = CallRecordPrefs.getAudioSource(activity);
        RadioGroup radGroupAudioSource = (RadioGroup) dialogView.findViewById(R.id.rad_group_audio_source);
        RadioButton radMic = (RadioButton) dialogView.findViewById(R.id.rad_mic);
        RadioButton radVoiceCall = (RadioButton) dialogView.findViewById(R.id.rad_voice_call);
        radMic.setTypeface(fontRegular);
        radVoiceCall.setTypeface(fontRegular);
        // 0 selects the mic button and any other value selects voice call, the same split as
        // showAudioSource.
        if (source == 0)
            radGroupAudioSource.check(R.id.rad_mic);
        else
            radGroupAudioSource.check(R.id.rad_voice_call);
        // Attached after the preselection, so restoring the stored source does not run the
        // listener.
        radGroupAudioSource.setOnCheckedChangeListener(new RecordSourceCheckListener(activity));
        builder.setView(dialogView);
        activity.dialog = builder.create();
        activity.dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        activity.dialog.show();
        activity.dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * True only between onResume and onPause of the given instance.
     */
    public static boolean isActivityResumed(SettingActivity activity)
    {
        return activity.resumed;
    }

    /**
     * Returns the view created in onCreate, whether or not it was attached and loaded.
     */
    public static NativeExpressAdView getAdView(SettingActivity activity)
    {
        return activity.adView;
    }

    /**
     * Lets code outside the class refresh the extension label on the given activity using
     * showFileExtension's mapping.
     */
    public static void setFileExtensionText(SettingActivity activity, int extension)
    {
        activity.showFileExtension(extension);
    }

    /**
     * Lets code outside the class refresh the audio-source label using showAudioSource's mapping.
     */
    public static void setAudioSourceText(SettingActivity activity, int source)
    {
        activity.showAudioSource(source);
    }

    /**
     * This and the following accessors hand private views to callers; they are null until onCreate
     * has assigned them.
     */
    public static ToggleButton getAllowRecordToggle(SettingActivity activity)
    {
        return activity.allowRecordToggle;
    }

    public static LinearLayout getRecordInCallLayout(SettingActivity activity)
    {
        return activity.recordInCallLayout;
    }

    public static LinearLayout getRecordOutCallLayout(SettingActivity activity)
    {
        return activity.recordOutCallLayout;
    }

    public static ToggleButton getRecordInCallToggle(SettingActivity activity)
    {
        return activity.recordInCallToggle;
    }

    public static ToggleButton getRecordOutCallToggle(SettingActivity activity)
    {
        return activity.recordOutCallToggle;
    }

    public static ToggleButton getShowNotificationToggle(SettingActivity activity)
    {
        return activity.showNotificationToggle;
    }

    /**
     * The toggle onResume resyncs with its listeners detached; a caller changing it with the
     * listener attached runs passwordEnableListener.
     */
    public static ToggleButton getPasswordEnableToggle(SettingActivity activity)
    {
        return activity.passwordEnableToggle;
    }
}
