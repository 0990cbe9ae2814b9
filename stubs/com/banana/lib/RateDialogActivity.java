// Stand-in for the rating library (com.banana.lib, not served): the "rate this app" prompt. It
// keeps its state in its own preference file; Later and Feedback are handled by the app's
// RateLaterListener and RateFeedbackListener.
package com.banana.lib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.call.callrecorder.voice.R;

import unnamed.RateFeedbackListener;
import unnamed.RateLaterListener;

public class RateDialogActivity extends Activity {

    public static final String PREFS_NAME = "rate_dialog_prefs";
    public static final String PREF_RATE_STATE = "rate_state";
    /** While true (the default) and no choice is stored, the app shows this prompt on Back. */
    public static final String PREF_SHOW_RATE = "show_rate";
    public static final String PREF_FEEDBACK_EMAIL = "feedback_email";
    public static final String PREF_FEEDBACK_SUBJECT = "feedback_subject";

    public SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = prefs.edit();
        if (!prefs.contains(PREF_FEEDBACK_EMAIL)) {
            editor.putString(PREF_FEEDBACK_EMAIL, "support@apps.example").commit();
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText("Do you like this app?");
        layout.addView(message);
        Button later = new Button(this);
        later.setId(R.id.btn_later);
        later.setText("Later");
        later.setOnClickListener(new RateLaterListener(this));
        layout.addView(later);
        Button feedback = new Button(this);
        feedback.setId(R.id.btn_no);
        feedback.setText("Feedback");
        feedback.setOnClickListener(new RateFeedbackListener(this));
        layout.addView(feedback);
        setContentView(layout);
    }
}
