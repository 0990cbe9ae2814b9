package com.zendedor.callrecord.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The box of an overlay alert (layout dialog_alert). It knows the window manager and the overlay
 * root it sits in.
 */
public class DialogView extends LinearLayout {
    private WindowManager windowManager;
    private RelativeLayout overlay;

    public DialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWinMan(WindowManager windowManager, RelativeLayout overlay) {
        this.windowManager = windowManager;
        this.overlay = overlay;
    }
}
