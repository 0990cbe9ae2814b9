/*
 * Static getters and setters that keep the recorder's settings in SharedPreferences, each setter
 * writing one key with commit so a read straight afterwards sees the new value. Most keys live in
 * the private file named by prefsFileName; the save path lives in the default preferences and the
 * last call id in a file of its own. Getters supply a default when a key is absent, so nothing has
 * to be seeded first. applyFirstRunDefaults runs its device checks only while the first-run flag
 * is unset, then marks matching devices and switches their file extension setting.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.call.callrecorder.voice.R;

public final class CallRecordPrefs {
    /**
     * Public so other classes can open the same file; renaming it would leave every value stored
     * under the old name unread.
     */
    public static String prefsFileName = "call_record_pref";
    private static String passEnableKey = "pref_key_pass_enable";
    private static String passwordKey = "pref_key_password";
    private static String firstRunKey = "PREF_KEY_RUN_FIRST_TIME";
    private static String specDeviceKey = "PREFERENCE_CALL_RECORDER_VALUE_IS_SPEC_DEVICE";
    private static String allowRecordKey = "pref_key_allow_record";
    private static String allowAllCallsKey = "pref_key_allow_record_type_all_calls";
    /**
     * Returned by getPassword when no password key has been stored, marking that none is set.
     */
    public static String defaultPassword = "NULL_VALUE";
    private static String audioSourceKey = "pref_key_audio_source";
    private static String showNotificationKey = "pref_key_show_notification";
    private static String fileExtensionKey = "pref_key_file_extension";
    private static String recordInCallKey = "pref_key_record_in_call";
    private static String recordOutCallKey = "pref_key_record_out_call";

    public static boolean isPassEnabled(Context context) {
        // Password protection stays off until it is explicitly enabled.
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getBoolean(passEnableKey, false);
    }

    public static void setPassEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(passEnableKey, enabled);
        // commit is synchronous, so the flag is on disk before this method returns and
        // isPassEnabled reads it back at once.
        editor.commit();
    }

    /**
     * Falls back to defaultPassword when the key is absent.
     */
    public static String getPassword(Context context) {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getString(passwordKey, defaultPassword);
    }

    public static void setPassword(Context context, String password) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putString(passwordKey, password);
        editor.commit();
    }

    // Normalizes the stored save path to an absolute path under external storage.
    public static String getSavePath(Context context) {
        // The absolute root carries no trailing slash, so the branches below add one between the
        // root and a relative path.
        String mSdRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        SharedPreferences mPreference = PreferenceManager.getDefaultSharedPreferences(context);
        // An empty stored path becomes root + "/" + default folder + "/". When the key is absent,
        // getString returns the default folder resource instead, which is not empty and so is
        // handled by the prefix checks below.
        if (mPreference.getString("pref_key_save_path", context.getResources().getString(R.string.default_folder_path)).equals("")) {
            SharedPreferences.Editor editor = mPreference.edit();
            editor.putString("pref_key_save_path", new StringBuilder().append(mSdRootPath).append("/").append(context.getResources().getString(R.string.default_folder_path)).append("/").toString());
            editor.commit();
        }
        if (mPreference.getString("pref_key_save_path", context.getResources().getString(R.string.default_folder_path)).equals("")) {
            SharedPreferences.Editor editor = mPreference.edit();
            editor.putString("pref_key_save_path", new StringBuilder().append(mSdRootPath).append("/").append(context.getResources().getString(R.string.default_folder_path)).append("/").toString());
            editor.commit();
        } else if (!mPreference.getString("pref_key_save_path", context.getResources().getString(R.string.default_folder_path)).startsWith(new StringBuilder().append(mSdRootPath).append("/").toString())) {
            // Relative path: root, a slash, the path, and a trailing slash if it lacks one; e.g.
            // root /sdcard with stored Rec becomes /sdcard/Rec/.
            if (!mPreference.getString("pref_key_save_path", context.getResources().getString(R.string.default_folder_path)).startsWith("/")) {
                if (!mPreference.getString("pref_key_save_path", context.getResources().getString(R.string.default_folder_path)).endsWith("/")) {
                    SharedPreferences.Editor editor = mPreference.edit();
                    editor.putString("pref_key_save_path", new StringBuilder().append(mSdRootPath).append("/").append(mPreference.getString("pref_key_save_path", context.getResources().getString(R.string.default_folder_path))).append("/").toString());
                    editor.commit();
                } else {
                    SharedPreferences.Editor editor = mPreference.edit();
                    editor.putString("pref_key_save_path", new StringBuilder().append(mSdRootPath).append("/").append(mPreference.getString("pref_key_save_path", context.getResources().getString(R.string.default_folder_path))).toString());
                    editor.commit();
                }
            } else if (!mPreference.getString("pref_key_save_path", context.getResources().getString(R.string.default_folder_path)).endsWith("/")) {
                SharedPreferences.Editor editor = mPreference.edit();
                editor.putString("pref_key_save_path", new StringBuilder().append(mSdRootPath).append(mPreference.getString("pref_key_save_path", context.getResources().getString(R.string.default_folder_path))).append("/").toString());
                editor.commit();
            } else {
                SharedPreferences.Editor editor = mPreference.edit();
                editor.putString("pref_key_save_path", new StringBuilder().append(mSdRootPath).append(mPreference.getString("pref_key_save_path", context.getResources().getString(R.string.default_folder_path))).toString());
                editor.commit();
            }
        }
        // Reads the key again so the caller sees any value committed above; each rewritten branch
        // leaves the path ending in a slash.
        return mPreference.getString("pref_key_save_path", context.getResources().getString(R.string.default_folder_path));
    }

    /**
     * Outgoing and incoming recording both read as on until a setter stores false.
     */
    public static boolean isRecordOutCall(Context context) {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getBoolean(recordOutCallKey, true);
    }

    public static void setRecordOutCall(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(recordOutCallKey, enabled);
        editor.commit();
    }

    public static boolean isRecordInCall(Context context) {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getBoolean(recordInCallKey, true);
    }

    public static void setRecordInCall(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(recordInCallKey, enabled);
        editor.commit();
    }

    /**
     * The default code is 3, or 4 from Android M (API 23) on; any stored value, including the 4
     * written by applyFirstRunDefaults, takes precedence over it.
     */
    public static int getFileExtension(Context context) {
        int extension = 3;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            extension = 4;
        }
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getInt(fileExtensionKey, extension);
    }

    public static void setFileExtension(Context context, int fileExtension) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putInt(fileExtensionKey, fileExtension);
        editor.commit();
    }

    public static boolean isShowNotification(Context context) {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getBoolean(showNotificationKey, true);
    }

    public static void setShowNotification(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(showNotificationKey, enabled);
        editor.commit();
    }

    /**
     * Defaults to MediaRecorder.AudioSource.MIC; setAudioSource stores any int without a range
     * check.
     */
    public static int getAudioSource(Context context) {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getInt(audioSourceKey, MediaRecorder.AudioSource.MIC);
    }

    public static void setAudioSource(Context context, int audioSource) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putInt(audioSourceKey, audioSource);
        editor.commit();
    }

    public static void setAllowRecord(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(allowRecordKey, enabled);
        editor.commit();
    }

    /**
     * Both this flag and the all-calls flag read as true until a setter writes false.
     */
    public static boolean isAllowRecord(Context context) {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getBoolean(allowRecordKey, true);
    }

    public static void setAllowAllCalls(Context context, boolean enabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(allowAllCallsKey, enabled);
        editor.commit();
    }

    public static boolean isAllowAllCalls(Context context) {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getBoolean(allowAllCallsKey, true);
    }

    /**
     * Kept in a separate preferences file; -1 means no call id has been stored yet.
     */
    public static long getCallId(Context context) {
        return context.getSharedPreferences("SHARED_PREFS_FILE_CALL_ID_CONTACT_INSERT", Context.MODE_PRIVATE).getLong("SHARED_PREFS_FILE_CALL_ID_CONTACT_INSERT_KEY", -1L);
    }

    public static void setCallId(Context context, long callId) {
        SharedPreferences.Editor editor = context.getSharedPreferences("SHARED_PREFS_FILE_CALL_ID_CONTACT_INSERT", Context.MODE_PRIVATE).edit();
        editor.putLong("SHARED_PREFS_FILE_CALL_ID_CONTACT_INSERT_KEY", callId);
        editor.commit();
    }

    /**
     * The first-run flag is cleared before the device checks, so they run at most once while the
     * stored data survives, even when the device matches nothing.
     */
    public static void applyFirstRunDefaults(Context context) {
        SharedPreferences preference = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        if (preference.getBoolean(firstRunKey, true)) {
            preference.edit().putBoolean(firstRunKey, false).commit();
            // Both conditions must hold: the outer one passes on API 23+ or on the two named
            // boards, and the inner one matches by hardware or board name. For example, an API 23
            // device with HARDWARE "qcom" gets the device flag and extension 4, while an API 23
            // device matching no inner name changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || Build.BOARD.contains("MT6735") || Build.BOARD.contains("Hi6220")) {
                if (Build.HARDWARE.equals("qcom") || Build.HARDWARE.contains("hi") || Build.BOARD.contains("Exynos") || Build.BOARD.contains("MT6735") || Build.BOARD.contains("Hi6220")) {
                    SharedPreferences.Editor editor = preference.edit();
                    editor.putBoolean(specDeviceKey, true);
                    editor.commit();
                    setFileExtension(context, 4);
                }
            }
        }
    }
}
