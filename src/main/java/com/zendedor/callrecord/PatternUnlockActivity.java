/*
 * Lock screen that asks for the stored pattern and finishes when it is entered correctly. A static
 * counter incremented in onCreate and decremented in onDestroy makes any extra instance finish
 * right away. With no "action" extra the grid is shown only while the lock is enabled; otherwise
 * MainActivity is started instead. With any action the grid is always shown.
 * PatternUnlockPatternListener is attached to the grid, and verifyPattern compares a pattern with
 * the password read at creation. A global-layout listener is placed on the ad container, loadAd
 * builds the ad view, and the lifecycle methods forward to that view once it exists.
 */
package com.zendedor.callrecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.call.callrecorder.voice.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CallRecordPrefs;
import unnamed.CallUtils;
import unnamed.PatternListener;
import unnamed.PatternUnlockLayoutListener;
import unnamed.PatternUnlockPatternListener;
import unnamed.PatternUnlockAdListener;

public class PatternUnlockActivity extends Activity {

    /**
     * Counts the instances of this activity alive in the process.
     */
    private static AtomicInteger instanceCount = new AtomicInteger(0);
    private Context context;
    private LinearLayout lockContainer;
    private TextView statusText;
    private PatternView patternView;
    private PatternListener patternListener;
    private static Typeface typeface;
    private String action;
    private String expectedPattern;
    private NativeExpressAdView adView;

    public PatternUnlockActivity() {
        action = null;
        expectedPattern = "";
    }

    protected void onCreate(Bundle bundle) {
        // Example: the first launch takes the count from 0 to 1 and stays; a second launch while
        // the first is alive takes it to 2 and finishes. finish only schedules the close, so the
        // rest of onCreate still runs.
        if (instanceCount.incrementAndGet() > 1) {
            finish();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.primary_color_dark));
        }
        super.onCreate(bundle);
        context = this;
        setContentView(R.layout.activity_pattern_unlock);
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-medium.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-light.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-bold.ttf");
        typeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-regular.ttf");
        // Read once, so a password changed while this screen is open is not seen by verifyPattern.
        expectedPattern = CallRecordPrefs.getPassword(this);
        // getExtras returns null when the intent has no extras; the exception that follows is
        // caught and leaves action as null.
        try {
            action = getIntent().getExtras().getString("action");
        }
        catch (java.lang.Exception e) {
        }
        if (action == null) {
            if (CallRecordPrefs.isPassEnabled(this)) {
                lockContainer = (LinearLayout) findViewById(R.id.lock_view_contain);
                statusText = (TextView) findViewById(R.id.tv_pattern_state);
                findViewById(R.id.pattern_unlock_layout);
                statusText.setTypeface(typeface);
                lockContainer.removeAllViews();
                LayoutInflater.from(this).inflate(R.layout.view_lock_pattern, lockContainer,true);
                patternListener = new PatternUnlockPatternListener(this);
                patternView = (PatternView) lockContainer.findViewById(R.id.patternView);
                patternView.setOnPatternListener(patternListener);
                patternView.setSelectedBitmap(R.drawable.border_circle_tranfer);
                patternView.setSize(3);
                patternView.setTactileFeedbackEnabled(false);
                patternView.setInStealthMode(false);
                patternView.setInErrorStealthMode(false);
                patternView.resetPattern();
                patternView.setVisibility(View.VISIBLE);
            } else {
                // With the lock off there is nothing to unlock, so the app opens directly.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } else {
            // Callers such as PatternChangePassActivity pass "passcode_action_confirm"; in this
            // branch the grid is shown without checking isPassEnabled.
            lockContainer = (LinearLayout) findViewById(R.id.lock_view_contain);
            statusText = (TextView) findViewById(R.id.tv_pattern_state);
            findViewById(R.id.pattern_unlock_layout);
            statusText.setTypeface(typeface);
            lockContainer.removeAllViews();
            LayoutInflater.from(this).inflate(R.layout.view_lock_pattern, lockContainer, true);
            patternListener = new PatternUnlockPatternListener(this);
            patternView = (PatternView) lockContainer.findViewById(R.id.patternView);
            patternView.setOnPatternListener(patternListener);
            patternView.setSelectedBitmap(R.drawable.border_circle_tranfer);
            patternView.setSize(3);
            patternView.setTactileFeedbackEnabled(false);
            patternView.setInStealthMode(false);
            patternView.setInErrorStealthMode(false);
            patternView.resetPattern();
            patternView.setVisibility(View.VISIBLE);
        }
        LinearLayout ll_ads = (LinearLayout) findViewById(R.id.layout_ads);
        ViewTreeObserver vto = ll_ads.getViewTreeObserver();
        // The listener is given the layout_ads container; the ad itself goes into ll_ads in
        // loadAd.
        vto.addOnGlobalLayoutListener(new PatternUnlockLayoutListener(this, ll_ads));

    }

    public void onResume() {
        super.onResume();
        // adView stays null until loadAd creates it, so every lifecycle call checks it.
        if (adView != null)
            adView.resume();
    }

    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    // Back is blocked while the lock screen is shown.
    public void onBackPressed() {
    }

    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        // Balances the increment in onCreate, including for instances that finished themselves, so
        // the count returns to the number of instances still alive.
        instanceCount.getAndDecrement();
        super.onDestroy();
    }

    public void finish(){
        super.finish();
    }
    public static PatternView getPatternView(PatternUnlockActivity activity){
        return activity.patternView;
    }

    public static NativeExpressAdView getAdView(PatternUnlockActivity activity){
        return activity.adView;
    }

    /**
     * The ad view stays hidden after creation. It is added and requested only when canLoadAd
     * returns true, and the listener set here is left to reveal it.
     */
    public static void loadAd(PatternUnlockActivity activity, int width, int height){
        LinearLayout layout = (LinearLayout) activity.findViewById(R.id.ll_ads);
        // A new ad view is created on each call and stored in the field that the lifecycle methods
        // use.
        activity.adView = new NativeExpressAdView(activity.context);
        activity.adView.setVisibility(View.GONE);
        // The ad view is added and an ad is requested only when this check passes for the given
        // width and height.
        if(CallUtils.canLoadAd(activity,activity.adView,width,height)) {
            activity.adView.setAdListener(new PatternUnlockAdListener(activity));
            layout.addView(activity.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.adView.loadAd(adRequest);
        }
    }

    /**
     * On a match the three MainActivity lock flags are cleared so the next onResume does not
     * relaunch this screen, then the activity finishes. On a mismatch the hint is shown and the
     * pattern view is reset. pattern must not be null.
     */
    public static boolean verifyPattern(PatternUnlockActivity activity, String pattern){
        boolean flag;
        // An exact string comparison against the value read in onCreate.
        if (pattern.equals(activity.expectedPattern)) {
            Log.d("Unlocked", "OK");
            if (MainActivity.passcodeCheckPending)
                MainActivity.passcodeCheckPending = false;
            if (!MainActivity.isActive)
                MainActivity.isActive = true;
            if (MainActivity.unlockRequested)
                MainActivity.unlockRequested = false;
            activity.finish();
            flag = true;
        } else {
            Log.d("Vibration", "disable");
            activity.statusText.setText(R.string.unlock_pattern_hint_not_match);
            // Clearing the grid lets the user draw again straight away.
            activity.patternView.resetPattern();
            flag = false;
        }
        return flag;
    }

}
