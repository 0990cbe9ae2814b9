/*
 * Tests the settings screen by clicking its rows, toggles, dialogs and spinner, then checking both
 * the values stored in CallRecordPrefs and what each row shows. Turning record-all off also sends
 * a broadcast that the manifest routes to PhonecallReceiver. The informational rows start chooser,
 * view or activity intents. One test lowers Build.VERSION.SDK_INT through reflection to see which
 * file types the dialog offers on an older platform level.
 */
package com.zendedor.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.call.callrecorder.voice.R;
import com.zendedor.callrecord.listener.PhonecallReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CallRecordPrefs;

/** The settings screen: each row stores its setting and shows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private SettingActivity activity;

    @Before
    public void resetLockFlags() {
        // Static fields keep their values across tests in the same process, so both MainActivity
        // flags are cleared before each test.
        MainActivity.passcodeCheckPending = false;
        MainActivity.unlockRequested = false;
    }

    private SettingActivity start() {
        // setup() creates, starts and resumes the screen; the activity is kept in a field for the
        // helpers below.
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        return activity;
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Intent next() {
        // Each call consumes one started intent, so consecutive calls return them in the order
        // they were started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void togglesAndRowsFlipSettingsAndRecordCallsHidesDirectionRows() {
        start();
        CompoundButton all = (CompoundButton) view(R.id.toggle_allow_record);
        // Recording is on by default; clicking the row, not just the toggle, flips it and stores
        // the new value.
        assertTrue(all.isChecked());
        view(R.id.layout_allow_record).performClick();
        assertFalse(all.isChecked());
        assertFalse(CallRecordPrefs.isAllowRecord(context));
        // With recording off, the outgoing and incoming rows are hidden.
        assertEquals(View.GONE, view(R.id.layout_record_out_call).getVisibility());
        assertEquals(View.GONE, view(R.id.layout_record_in_call).getVisibility());
        // The first broadcast sent carries the new state in IS_ENABLE.
        Intent sent = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.call.callrecorder.voice.RECORD_ALL_CALL", sent.getAction());
        assertFalse(sent.getBooleanExtra("IS_ENABLE", true));
        assertTrue(shadowOf(activity.getApplication()).getReceiversForIntent(sent).get(0) instanceof PhonecallReceiver);
        // Clicking the toggle itself also flips the setting and shows the direction rows again.
        all.performClick();
        assertTrue(CallRecordPrefs.isAllowRecord(context));
        assertEquals(View.VISIBLE, view(R.id.layout_record_in_call).getVisibility());

        view(R.id.layout_record_out_call).performClick();
        assertFalse(((CompoundButton) view(R.id.toggle_record_out_call)).isChecked());
        assertFalse(CallRecordPrefs.isRecordOutCall(context));
        // Toggle and row both flip the same setting, so toggle then row returns incoming recording
        // to on.
        view(R.id.toggle_record_in_call).performClick();
        assertFalse(CallRecordPrefs.isRecordInCall(context));
        view(R.id.layout_record_in_call).performClick();
        assertTrue(((CompoundButton) view(R.id.toggle_record_in_call)).isChecked());
        assertTrue(CallRecordPrefs.isRecordInCall(context));
        view(R.id.layout_show_notification).performClick();
        assertFalse(((CompoundButton) view(R.id.toggle_show_notification)).isChecked());
        assertFalse(CallRecordPrefs.isShowNotification(context));
    }

    @Test
    public void fileTypeAndAudioSourceDialogsStoreChoiceAndShowIt() {
        start();
        view(R.id.layout_audio_extension).performClick();
        // Choosing the rad_ogg button stores type 5, the row shows .wav, and the dialog closes.
        activity.dialog.findViewById(R.id.rad_ogg).performClick();
        assertEquals(5, CallRecordPrefs.getFileExtension(context));
        assertEquals(".wav", text(R.id.tv_current_audio_extension));
        assertFalse(activity.dialog.isShowing());

        // The default audio source is shown as VOICE CALL; choosing MIC stores 0.
        assertEquals("VOICE CALL", text(R.id.tv_current_audio_source));
        view(R.id.layout_audio_source).performClick();
        activity.dialog.findViewById(R.id.rad_mic).performClick();
        assertEquals(0, CallRecordPrefs.getAudioSource(context));
        assertEquals("MIC", text(R.id.tv_current_audio_source));
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void fileTypesOfferedPerSdkLevel() {
        start();
        // At Robolectric's default SDK level the default type is .mp3, and .3gp and .amr are
        // hidden in the dialog.
        assertEquals(".mp3", text(R.id.tv_current_audio_extension));
        view(R.id.layout_audio_extension).performClick();
        assertEquals(View.GONE, activity.dialog.findViewById(R.id.rad_3gp).getVisibility());
        assertEquals(View.GONE, activity.dialog.findViewById(R.id.rad_amr).getVisibility());
        assertEquals(View.VISIBLE, activity.dialog.findViewById(R.id.rad_mp3).getVisibility());
        assertTrue(((CompoundButton) activity.dialog.findViewById(R.id.rad_mp3)).isChecked());
        activity.dialog.dismiss();

        // SDK_INT is a static field, so the original is restored in finally; a failed assertion
        // then cannot leave later tests on level 22.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            view(R.id.layout_audio_extension).performClick();
            assertEquals(View.VISIBLE, activity.dialog.findViewById(R.id.rad_3gp).getVisibility());
            assertEquals(View.VISIBLE, activity.dialog.findViewById(R.id.rad_mpg).getVisibility());
            // On level 22 the older formats are offered, and .amr is the checked default.
            assertTrue(((CompoundButton) activity.dialog.findViewById(R.id.rad_amr)).isChecked());
            activity.dialog.findViewById(R.id.rad_3gp).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The choice outlives restoring the SDK level: type 1 is stored and shown as .3gpp.
        assertEquals(1, CallRecordPrefs.getFileExtension(context));
        assertEquals(".3gpp", text(R.id.tv_current_audio_extension));
    }

    @Test
    public void listModeSpinnerStoresModeAndListRowOpensListScreen() {
        // Set before start so the spinner opens on its second entry.
        CallRecordPrefs.setAllowAllCalls(context, false);
        start();
        assertEquals(1, ((Spinner) view(R.id.spinner_blacklist)).getSelectedItemPosition());
        assertEquals("(Record only \"Numbers to record\" )", text(R.id.tv_ignore_list_mes));
        select(0);
        assertTrue(CallRecordPrefs.isAllowAllCalls(context));
        assertEquals("Ignore list", text(R.id.tv_ignore_list));
        assertEquals("(Record all calls except \"Ignore list\" )", text(R.id.tv_ignore_list_mes));
        select(1);
        assertFalse(CallRecordPrefs.isAllowAllCalls(context));
        assertEquals("Numbers to record", text(R.id.tv_ignore_list));
        view(R.id.ll_ignore_list).performClick();
        assertEquals(BlackAndWhiteListActivity.class.getName(), next().getComponent().getClassName());
    }

    private void select(int position) {
        Spinner spinner = (Spinner) view(R.id.spinner_blacklist);
        // A Spinner tells its listener about a new selection only during layout, through a message
        // posted to the main looper, so the helper measures, lays out and idles.
        spinner.setSelection(position);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 300, 50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareFeedbackPrivacyAndAboutRowsStartTheirIntents() {
        start();
        // The share and rate rows wrap their intents in choosers, so the inner intent is read from
        // EXTRA_INTENT; the share text ends with this app's package id.
        view(R.id.layout_share).performClick();
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + context.getPackageName()));
        view(R.id.layout_rate_me).performClick();
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@apps.example", mail.getDataString());
        // The privacy row opens the URL from resources directly, and the about row starts
        // AboutActivity.
        view(R.id.layout_privacy).performClick();
        Intent privacy = next();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(context.getString(R.string.privacy_url), privacy.getDataString());
        view(R.id.layout_about).performClick();
        assertEquals(AboutActivity.class.getName(), next().getComponent().getClassName());
    }
}
