/*
 * Shows a dialog-style alert with no title bar that back and touches outside cannot dismiss. It
 * closes only through the OK button's AlertOkClickListener, built with this activity, or through
 * the static closeAlert. If the launching intent carries a non-null "action" extra, the body text
 * is replaced by the aleft_no_memory string.
 */
package com.zendedor.callrecord;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.call.callrecorder.voice.R;

import unnamed.AlertOkClickListener;

/**
 * This class represents alert activty
 * screen window.
 */
public class AlertActivity extends Activity {

    /**
     * Both typefaces are static and are created again on each onCreate, before super.onCreate
     * runs.
     */
    private static Typeface mediumTypeface;
    private static Typeface regularTypeface;

    /**
     * ok button
     */
    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        mediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-medium.ttf");
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-regular.ttf");
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_alert);
        setFinishOnTouchOutside(false);

        // getExtras returns null when the intent carries no extras. The catch turns that into a
        // null action, which keeps the layout's default text.
        String action = null;
        try {
            action = this.getIntent().getExtras().getString("action", null);
        } catch(Exception e) {

        }
        TextView titleText = (TextView) findViewById(R.id.aleft_title);
        TextView dsc = (TextView) findViewById(R.id.content);
        titleText.setTypeface(mediumTypeface);
        dsc.setTypeface(regularTypeface);

        // Only the presence of the extra matters; its value is never read.
        if(action != null)
            dsc.setText(getString(R.string.aleft_no_memory));

        okButton = (Button) findViewById(R.id.btn_ok);

        okButton.setTypeface(regularTypeface);
        okButton.setOnClickListener(new AlertOkClickListener(this));
    }

    /**
     * Left empty so that the back key cannot close the alert.
     */
    @Override
    public void onBackPressed() {

        //ignore
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Static entry point that finishes the given alert activity.
     */
    public static void closeAlert(AlertActivity activity) {
        activity.finish();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
