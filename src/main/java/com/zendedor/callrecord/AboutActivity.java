/*
 * Shows the about screen: the app name, the version read from the package manager, an underlined
 * bold italic website line and a rating bar, with clicks and rating changes handed to listener
 * objects built with this activity. onCreate registers a screen on/off receiver and a global
 * layout listener on the ads container. The static loadAds, getAdView and isResumed take the
 * activity as an argument, so code outside the class can reach its private ad view and resumed
 * flag. onResume, onPause and onBackPressed share MainActivity's static flags isActive,
 * passcodeCheckPending and unlockRequested to decide when to open PatternUnlockActivity.
 */
package com.zendedor.callrecord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.call.callrecorder.voice.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import unnamed.AboutAdListener;
import unnamed.AboutLayoutListener;
import unnamed.AboutWebsiteClickListener;
import unnamed.CallRecordPrefs;
import unnamed.CallUtils;
import unnamed.RatingChangeListener;
import unnamed.AboutScreenStateReceiver;

/**
 * This class represents about
 * activity screen where description of
 * the app is displayed
 */
public class AboutActivity extends AppCompatActivity {

    /**
     * regular font
     */
    private  static Typeface regularTypeface;

    public String message = "";
    /**
     * Set to this in onCreate; loadAds builds the ad view from it, so loadAds must not run before
     * onCreate.
     */
    private Context context;

    /**
     * whether the activity is resumed
     */
    private boolean resumed = false;

    /**
     * reference to banner ad view
     */
    private NativeExpressAdView adView;

    /**
     * receives screen on and off events
     */
    private BroadcastReceiver screenReceiver = new AboutScreenStateReceiver(this);

    /**
     * shows the app version
     */
    private TextView versionView;


    /**
     * name of app
     */
    private TextView projectNameView;

    /**
     * rating stars
     */
    private RatingBar ratingBar;


    /**
     * indicates whether back was pressed
     */
    private boolean backPressed = false;

    /**
     * Creates a new hidden ad view on every call and stores it in adView. Only when
     * CallUtils.canLoadAd accepts the activity, the view and the given width and height does it
     * attach an AboutAdListener, add the view to the ll_ads container and request an ad. When
     * refused, adView still holds the new view, so the lifecycle calls in onResume, onPause and
     * onDestroy still reach it.
     */
    public static void loadAds(AboutActivity activity, int width, int height) {

        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.ll_ads);

        // Create an ad.
        activity.adView = new NativeExpressAdView(activity.context);
        // Starts as GONE so the view takes no space unless something makes it visible later.
        activity.adView.setVisibility(View.GONE);

        boolean loadAd = CallUtils.canLoadAd(activity, activity.adView, width, height);
        if(loadAd) {
            activity.adView.setAdListener(new AboutAdListener(activity));
            layout.addView(activity.adView);
            AdRequest adRequest = new AdRequest.Builder().build();

            activity.adView.loadAd(adRequest);
        }

    }

    public static NativeExpressAdView getAdView(AboutActivity activity) {
        return activity.adView;
    }

    public static boolean isResumed(AboutActivity activity) {
        return activity.resumed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must be set before loadAds can run, because loadAds reads activity.context.
        context = this;
        // setStatusBarColor exists only from Lollipop. The status bar color shows only when system
        // bar backgrounds are drawn and the translucent status flag is cleared.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            Window window=getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.primary_color_dark));
        }
        setContentView(R.layout.about);
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-medium.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-light.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-bold.ttf");
        // This static field is reassigned on each onCreate and used for every text view styled
        // below.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-regular.ttf");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Not null here because the toolbar was installed as the support action bar just above.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.common_str_about));

        projectNameView = (TextView) findViewById(R.id.project_name);
        projectNameView.setText(getResources().getString(R.string.app_name));
        projectNameView.setTypeface(regularTypeface);
        versionView = (TextView) findViewById(R.id.version);
        // Joins the label, a space and versionName, so "Version" and "2.0" give "Version 2.0". If
        // the lookup fails getVersionName returns "", which leaves the label followed by a
        // trailing space.
        versionView.setText(getResources().getString(R.string.common_str_version) + " " + getVersionName(this));
        versionView.setTypeface(regularTypeface);
        TextView appWebsiteView = (TextView) findViewById(R.id.app_website);
        appWebsiteView.setTypeface(regularTypeface);

        String str = getString(R.string.about_new_app);
        SpannableString content = new SpannableString(str);
        // Each span covers the whole string with flags 0. The two StyleSpans add up, so the text
        // shows bold and italic as well as underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), 0);
        content.setSpan(new StyleSpan(Typeface.ITALIC), 0, content.length(), 0);


        appWebsiteView.setText(content);
        appWebsiteView.setOnClickListener(new AboutWebsiteClickListener(this));


        ratingBar=(RatingBar) findViewById(R.id.rating_5_stars);

        ratingBar.setOnRatingBarChangeListener( new RatingChangeListener(this));

        // Registered here and unregistered in onDestroy inside a try that ignores failure.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);

        // Marking the app active now means the third branch of onResume does not fire on this
        // screen's first resume, unless one of the other two flags is already set.
        MainActivity.isActive = true;

        // Container sizes are known only after a layout pass, which is when a global layout
        // listener fires.
        final LinearLayout layout = (LinearLayout) findViewById(R.id.layout_ads);
        ViewTreeObserver vto = layout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new AboutLayoutListener(this, layout));
    }

    /**
     * Only one branch runs, in this order. A pending check clears both flags and asks for the
     * pattern if a passcode is set. An explicit unlock request asks for it if a passcode is set.
     * Returning after isActive was cleared marks the app active again and asks for the
     * pattern if a passcode is set.
     */
    @Override
    public void onResume() {
        // Set before the passcode checks and cleared in onPause, so isResumed reports whether the
        // screen is between those two calls.
        resumed = true;
        if(MainActivity.passcodeCheckPending) {
            MainActivity.passcodeCheckPending = false;
            MainActivity.unlockRequested = false;
            if(CallRecordPrefs.isPassEnabled(this)) {
                Intent passcodeIntent = new Intent(this, PatternUnlockActivity.class);
                passcodeIntent.putExtra("action", "passcode_action_confirm");
                // REORDER_TO_FRONT brings an existing PatternUnlockActivity forward instead of
                // stacking another copy. The extra asks it to confirm the pattern.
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

        // adView is null until loadAds has run, hence the check.
        super.onResume();
        if(adView != null) {
            adView.resume();
        }
    }

    /**
     * Unless the screen is being left by back, clears MainActivity.isActive, so the next onResume
     * that checks it asks for the pattern. backPressed is never reset, so after a back press this
     * instance never clears the flag again.
     */
    @Override
    protected void onPause() {
        if(adView != null) {
            adView.pause();
        }
        resumed = false;
        if(!backPressed)
            MainActivity.isActive = false;
        super.onPause();
    }


    /**
     * Destroys the ad before the base class. Unregistering sits in a try so that failure, such as
     * a receiver that was never registered, is ignored.
     */
    @Override
    public void onDestroy() {

        if(adView != null) {
            adView.destroy();
        }
        super.onDestroy();

        try {
            unregisterReceiver(screenReceiver);
        } catch(Exception e) { }
    }

    /**
     * The toolbar home arrow goes through onBackPressed, so it sets the same flags as the hardware
     * back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }


    /**
     * Setting backPressed before super lets the onPause that follows leave MainActivity.isActive
     * true, so moving back inside the app does not trigger the passcode.
     */
    @Override
    public void onBackPressed() {

        backPressed = true;
        MainActivity.isActive = true;

        super.onBackPressed();
    }

    /**
     * Returning true for the search key consumes it. Every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result;

        switch (keyCode) {
            case KeyEvent.KEYCODE_SEARCH:
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    /**
     * Reads versionName for this package with flags 0. On any exception it prints and logs the
     * error and returns an empty string instead.
     */
    private static String getVersionName(Context context) {

        String result;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);

            result = packageInfo.versionName;
        }
        catch(Exception e) {
            e.printStackTrace();
            Log.v("log", e.getMessage());
            result = "";
        }

        return result;
    }

}
