/*
 * Robolectric tests that build AboutActivity and check its texts, the intents its website link and
 * rating bar start, and whether an unlock request opens the pattern screen. Each test sets the
 * static flags on MainActivity before building the activity.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.call.callrecorder.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CallRecordPrefs;

/** The About screen: name, version, website link and rating bar. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the activity through create, start and resume, so any activity started along
     * the way is queued for getNextStartedActivity.
     */
    private AboutActivity start() {
        MainActivity.passcodeCheckPending = false;
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @Test
    public void showsNameAndVersionAndLinksOpenWebsiteAndStorePage() {
        // With no pending unlock request, the started intents come only from the clicks below.
        MainActivity.unlockRequested = false;
        AboutActivity activity = start();
        assertEquals("Call Recorder", ((TextView) activity.findViewById(R.id.project_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());

        activity.findViewById(R.id.app_website).performClick();
        Intent website = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals(context.getString(R.string.about_website_url), website.getDataString());

        ((RatingBar) activity.findViewById(R.id.rating_5_stars)).setRating(5);
        // The rating change on the line above triggers this intent; the test expects the market
        // URI built from the package name, not the browser fallback.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
    }

    @Test
    public void unlockRequestShowsLockOnlyWithPatternSet() {
        // With the pattern lock not enabled, the request alone starts nothing.
        MainActivity.unlockRequested = true;
        assertNull(shadowOf(start()).getNextStartedActivity());

        // Once the pattern is enabled and the flag is set again, the started activity must be the
        // unlock screen.
        CallRecordPrefs.setPassEnabled(context, true);
        MainActivity.unlockRequested = true;
        Intent lock = shadowOf(start()).getNextStartedActivity();
        assertEquals(PatternUnlockActivity.class.getName(), lock.getComponent().getClassName());
    }
}
