/*
 * Covers setting, changing and removing the pattern lock from SettingActivity, and the unlock
 * screen that appears when the app returns to the foreground or the screen turns on. Patterns are
 * drawn by dispatching synthetic touch events over a 3x3 PatternView. They are stored in
 * CallRecordPrefs as cell numbers joined by dashes, so cells 1, 2, 3, 6, 9 become "1-2-3-6-9".
 * MainActivity's static flags and PatternUnlockActivity's instance counter outlive single tests,
 * so they are reset before each one.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.call.callrecorder.voice.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CallRecordPrefs;

/** The pattern lock: setting, changing and removing it from Settings, and unlocking the app. */
@RunWith(RobolectricTestRunner.class)
public class PatternLockTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept so the tests can drive the lifecycle of Settings and of the pattern screen it started.
     */
    private ActivityController<SettingActivity> settings;
    private ActivityController<PatternChangePassActivity> screenController;

    @Before
    public void resetLockFlags() {
        MainActivity.isActive = false;
        MainActivity.passcodeCheckPending = false;
        MainActivity.unlockRequested = false;
        // A lock screen left undestroyed by another test would make the next one finish at once.
        ReflectionHelpers.setStaticField(PatternUnlockActivity.class, "instanceCount", new AtomicInteger(0));
    }

    /**
     * Stores the pattern and enables the lock directly, skipping the drawing screens.
     */
    private void lockWith(String pattern) {
        CallRecordPrefs.setPassword(context, pattern);
        CallRecordPrefs.setPassEnabled(context, true);
    }

    /** Taps a row of Settings and opens the pattern screen it asks for. */
    private PatternChangePassActivity openFromSettings(int rowId) {
        settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.get().findViewById(rowId).performClick();
        Intent intent = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(PatternChangePassActivity.class.getName(), intent.getComponent().getClassName());
        // Settings is paused before the pattern screen is built, as it would be once covered.
        settings.pause();
        screenController = Robolectric.buildActivity(PatternChangePassActivity.class, intent).setup();
        return screenController.get();
    }

    /** Draws the cells, numbered 1-9 row by row, with one finger on the view. */
    private static void draw(PatternView view, int... cells) {
        assertTrue(view.getWidth() > 0);
        // The padded area is split into thirds; the view must already be laid out, which the width
        // assertion checks.
        float cellWidth = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3f;
        float cellHeight = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        long start = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        // Runs cells.length + 1 times. The first pass sends DOWN on the first cell and each later
        // cell gets a MOVE. The extra pass sends UP at the last cell's centre, because x and y are
        // left unchanged. Events are 20 ms apart.
        for (int i = 0; i <= cells.length; i++) {
            if (i < cells.length) {
                // Cell n sits at column (n - 1) % 3 and row (n - 1) / 3, aimed at the centre; cell
                // 6 is column 2, row 1.
                x = view.getPaddingLeft() + ((cells[i] - 1) % 3 + 0.5f) * cellWidth;
                y = view.getPaddingTop() + ((cells[i] - 1) / 3 + 0.5f) * cellHeight;
            }
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(start, start + 20 * i, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static void drawAndOk(PatternChangePassActivity screen, int... cells) {
        draw(PatternChangePassActivity.getPatternView(screen), cells);
        screen.findViewById(R.id.pattern_ok).performClick();
    }

    private static String status(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_pattern_state)).getText().toString();
    }

    @Test
    public void settingAPatternFromSettingsStoresItAndTurnsTheLockOn() {
        PatternChangePassActivity screen = openFromSettings(R.id.ll_password_enable);
        assertEquals(context.getString(R.string.new_pattern_hint), status(screen));
        // The first drawing moves to the confirm hint; an identical second one finishes with
        // RESULT_OK and stores the pattern.
        drawAndOk(screen, 1, 2, 3, 6, 9);
        assertEquals(context.getString(R.string.hint_confirm_pattern), status(screen));
        drawAndOk(screen, 1, 2, 3, 6, 9);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1-2-3-6-9", CallRecordPrefs.getPassword(context));
        assertTrue(CallRecordPrefs.isPassEnabled(context));
    }

    @Test
    public void aDifferentSecondDrawingOrTooFewCellsAreRefused() {
        PatternChangePassActivity screen = openFromSettings(R.id.ll_password_enable);
        // Three cells are refused with a toast and the screen stays on the first step, while four
        // are taken as a first drawing just below.
        drawAndOk(screen, 1, 2, 3);
        assertEquals(context.getString(R.string.set_pin_enterpassword_mess), ShadowToast.getTextOfLatestToast());
        assertEquals(context.getString(R.string.new_pattern_hint), status(screen));

        drawAndOk(screen, 1, 2, 3, 6);
        // A second drawing that differs shows the not-match hint, and the default password stays
        // with the lock off.
        drawAndOk(screen, 1, 2, 3, 5);
        assertEquals(context.getString(R.string.unlock_pattern_hint_not_match), status(screen));
        assertFalse(screen.isFinishing());
        assertEquals(CallRecordPrefs.defaultPassword, CallRecordPrefs.getPassword(context));
        assertFalse(CallRecordPrefs.isPassEnabled(context));
    }

    @Test
    public void changeAsksForTheCurrentPatternBeforeANewOne() {
        lockWith("1-4-7-8");
        PatternChangePassActivity screen = openFromSettings(R.id.layout_change_password);
        assertEquals(context.getString(R.string.change_pattern_hint), status(screen));
        // The current pattern must be drawn first; a wrong one shows not-match, and the right one
        // moves on to the new-pattern step.
        drawAndOk(screen, 1, 4, 7, 9);
        assertEquals(context.getString(R.string.unlock_pattern_hint_not_match), status(screen));

        drawAndOk(screen, 1, 4, 7, 8);
        assertEquals(context.getString(R.string.new_pattern_hint), status(screen));
        drawAndOk(screen, 3, 5, 7, 8);
        drawAndOk(screen, 3, 5, 7, 8);
        assertTrue(screen.isFinishing());
        assertEquals("3-5-7-8", CallRecordPrefs.getPassword(context));
    }

    @Test
    public void turningTheLockOffAsksForThePatternAndClearsIt() {
        lockWith("1-4-7-8");
        PatternChangePassActivity screen = openFromSettings(R.id.ll_password_enable);
        // A wrong drawing keeps the lock on; the right one turns it off and resets the password to
        // the default.
        drawAndOk(screen, 1, 4, 7);
        assertFalse(screen.isFinishing());
        assertTrue(CallRecordPrefs.isPassEnabled(context));

        drawAndOk(screen, 1, 4, 7, 8);
        assertTrue(screen.isFinishing());
        assertFalse(CallRecordPrefs.isPassEnabled(context));
        assertEquals(CallRecordPrefs.defaultPassword, CallRecordPrefs.getPassword(context));
    }

    @Test
    public void comingBackWithTheLockOnAsksForThePatternUntilTheRightOneIsDrawn() {
        lockWith("2-5-8-9");
        settings = Robolectric.buildActivity(SettingActivity.class).setup();
        // The first setup starts nothing; coming back through stop and restart with the lock on
        // starts the unlock screen.
        assertNull(shadowOf(settings.get()).getNextStartedActivity());
        settings.pause().stop().restart().start().resume();
        Intent intent = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(PatternUnlockActivity.class.getName(), intent.getComponent().getClassName());

        PatternUnlockActivity lock = Robolectric.buildActivity(PatternUnlockActivity.class, intent).setup().get();
        PatternView view = PatternUnlockActivity.getPatternView(lock);
        // A wrong drawing clears the view's pattern to "" and keeps the lock open; the right one
        // finishes it and sets MainActivity.isActive.
        draw(view, 2, 5, 8, 7);
        assertEquals(context.getString(R.string.unlock_pattern_hint_not_match), status(lock));
        assertFalse(lock.isFinishing());
        assertEquals("", view.getPattern());

        draw(view, 2, 5, 8, 9);
        assertTrue(lock.isFinishing());
        assertTrue(MainActivity.isActive);
    }

    @Test
    public void screenOnOrComingBackShowsTheLockOnlyWhenAPatternIsSet() {
        PatternChangePassActivity screen = openFromSettings(R.id.ll_password_enable);
        // With no pattern set, neither the screen-on broadcast nor a restart starts anything.
        // After lockWith, the open pattern screen answers screen-on by starting the unlock screen
        // with action "passcode_action_confirm".
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.pause().stop().restart().start().resume();
        assertNull(shadowOf(settings.get()).getNextStartedActivity());

        lockWith("1-2-3-6");
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(PatternUnlockActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("passcode_action_confirm", intent.getStringExtra("action"));
    }

    @Test
    public void aNewDrawingReplacesTheOldAndACellCrossedAgainIsNotAddedTwice() {
        PatternView view = PatternChangePassActivity.getPatternView(openFromSettings(R.id.ll_password_enable));
        // A second drawing replaces the first, and crossing cell 5 again does not add it twice,
        // leaving "7-5-3-6".
        draw(view, 1, 2);
        draw(view, 7, 5, 3, 5, 6);
        assertEquals("7-5-3-6", view.getPattern());
    }
}
