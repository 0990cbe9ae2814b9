// Stand-in for the rating library (com.banana.lib, not served): its exit confirmation screen,
// whose Cancel is handled by the app's ExitDialogCancelListener.
package com.banana.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.call.callrecorder.voice.R;

import unnamed.ExitDialogCancelListener;

public class ExitDilalogConfirmActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText("Exit the app?");
        layout.addView(message);
        Button cancel = new Button(this);
        cancel.setId(R.id.btn_cancel);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new ExitDialogCancelListener(this));
        layout.addView(cancel);
        setContentView(layout);
    }
}
