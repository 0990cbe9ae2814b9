/*
 * Tracks phone calls from system broadcasts and starts or stops call recording through one of two
 * recording services. onReceive either handles the app's own enable/disable actions, which stop a
 * running recording, or, when recording is allowed, turns outgoing-call and phone-state broadcasts
 * into a call state for handleCallState. A list of "number:state:handled" strings is saved as JSON
 * in shared preferences by saveCallList and read back by loadCallList. That list links the
 * outgoing or ringing event that names a call to the later off-hook event that starts its
 * recording. Static fields carry the current number, direction, last state and chosen service from
 * one broadcast to the next.
 */
package com.zendedor.callrecord.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendedor.callrecord.service.RecordServiceDefault;
import com.zendedor.callrecord.view.DialogView;
import com.call.callrecorder.voice.R;
import com.tools.audio.callrecorder.RecordService;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AlertDismissListener;
import unnamed.AlertOverlayLayout;
import unnamed.CallDatabaseHelper;
import unnamed.CallRecordPrefs;
import unnamed.CallUtils;
import unnamed.StorageDateUtils;
import unnamed.RecordingThread;

public class PhonecallReceiver extends BroadcastReceiver {
    /**
     * Overlay shown when free space is low; while it is non-null, handleCallState adds no second
     * overlay. It is public and static, so other classes can reach it.
     */
    public static RelativeLayout alertLayout = null;
    /**
     * Direction of the current call: set true on ringing and on an off-hook that follows a ringing
     * entry, and false on an off-hook for an outgoing call. The stop actions read it so that only
     * a recording in the matching direction is stopped.
     */
    private static boolean incomingCall = false;
    /**
     * Last handled call state in TelephonyManager values (0 idle, 1 ringing, 2 off-hook). While an
     * off-hook event is handled, it briefly holds the state stored in the matched entry, which can
     * be -1. It starts at 0, so a first idle broadcast does nothing.
     */
    private static int lastCallState = 0;
    /**
     * Number of the current call, set by outgoing and ringing broadcasts and reused by an off-hook
     * broadcast that carries no number; after off-hook it may hold a generated Unknown_number_
     * name.
     */
    private static String phoneNumber = null;
    /**
     * True when the file-extension setting is 4 or 5, which sends start and stop commands to
     * RecordService instead of RecordServiceDefault. It is recomputed only when a call broadcast
     * arrives with recording allowed, so the stop actions use the last computed value.
     */
    private static boolean useRecordService = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any state string other than off-hook or ringing, idle included, leaves this at
        // CALL_STATE_IDLE.
        int state = TelephonyManager.CALL_STATE_IDLE;
        // Creates the save folder when it is missing; mkdir makes only the last folder level, and
        // its result is ignored.
        File file = new File(CallRecordPrefs.getSavePath(context));
        if (!file.exists()) {
            try {
                file.mkdir();
            } catch (Exception e) {
            }
        }
        List<String> lst;
        // The three app actions act only when the IS_ENABLE extra is false; a missing extra
        // defaults to true, so nothing happens.
        if (intent.getAction().equals("com.call.callrecorder.voice.RECORD_ALL_CALL")) {
            // Turning off all-call recording stops the recording whatever its direction, clears
            // the saved call list and resets lastCallState to idle, so the next call starts from
            // an empty list.
            if (!intent.getExtras().getBoolean("IS_ENABLE", true)) {
                if (useRecordService) {
                    Intent serviceIntent = new Intent(context, RecordService.class);
                    // Command 3 is the same command sent when a call goes idle; recordingCount is
                    // set to -5 before the intent is delivered through startService.
                    serviceIntent.putExtra("commandType", 3);
                    RecordingThread.recordingCount = -5;
                    context.startService(serviceIntent);
                } else {
                    context.stopService(new Intent(context, RecordServiceDefault.class));
                }
                lst = loadCallList(context);
                lst.clear();
                saveCallList(context, lst);
                lastCallState = 0;
            }
        } else if (intent.getAction().equals("com.call.callrecorder.voice.RECORD_OUT_CALL")) {
            // Stops only when the current call is outgoing, so an incoming recording keeps
            // running.
            if (!intent.getExtras().getBoolean("IS_ENABLE", true) && !incomingCall) {
                if (useRecordService) {
                    Intent serviceIntent = new Intent(context, RecordService.class);
                    serviceIntent.putExtra("commandType", 3);
                    RecordingThread.recordingCount = -5;
                    context.startService(serviceIntent);
                } else {
                    context.stopService(new Intent(context, RecordServiceDefault.class));
                }
            }
        } else if (intent.getAction().equals("com.call.callrecorder.voice.RECORD_IN_CALL")) {
            // Stops only when the current call is incoming, so an outgoing recording keeps
            // running.
            if (!intent.getExtras().getBoolean("IS_ENABLE", true) && incomingCall) {
                if (useRecordService) {
                    Intent serviceIntent = new Intent(context, RecordService.class);
                    serviceIntent.putExtra("commandType", 3);
                    RecordingThread.recordingCount = -5;
                    context.startService(serviceIntent);
                } else {
                    context.stopService(new Intent(context, RecordServiceDefault.class));
                }
            }
        } else if (CallRecordPrefs.isAllowRecord(context)) {
            // Extensions 4 and 5 choose RecordService; later, 4 asks it for MP3 output and 5 does
            // not.
            useRecordService = CallRecordPrefs.getFileExtension(context) == 4
                    || CallRecordPrefs.getFileExtension(context) == 5;
            // The outgoing-call broadcast names the dialed number before the phone goes off-hook.
            // It is saved as an unhandled entry with state -1, which the off-hook handler later
            // reads as outgoing.
            if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
                lst = loadCallList(context);
                if (lst.size() > 0) {
                    // entries are stored as "number:state:handled"
                    String[] splited = lst.get(0).split(":");
                    String lastState = splited[1].trim();
                    String handled = splited[2];
                    if (lastState.equals("1") && handled.equals("false")) {
                        return;
                    }
                }
                phoneNumber = intent.getExtras().getString(Intent.EXTRA_PHONE_NUMBER);
                // Example: dialing 123 with an empty list saves ["123:-1:false"]; a null number
                // would be stored as the text "null".
                lst.add(0, phoneNumber + ":-1:false");
                saveCallList(context, lst);
                Log.d("Call test", "List size: " + lst.size() + ", String add: " + phoneNumber + ":-1");
            } else {
                // Phone-state broadcasts carry the state as a string, which is mapped to the
                // TelephonyManager int before handleCallState compares it with lastCallState.
                String stateStr = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
                if (!stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    if (stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                        state = TelephonyManager.CALL_STATE_OFFHOOK;
                    } else if (stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        state = TelephonyManager.CALL_STATE_RINGING;
                    }
                }
                handleCallState(context, state, intent);
            }
        }
    }

    /**
     * Reads the JSON array written by saveCallList and returns an empty list when nothing is
     * saved. The result is copied into an ArrayList because Arrays.asList is fixed-size, and
     * callers add, set and clear entries.
     */
    private static List<String> loadCallList(Context context) {
        List<String> callList;
        SharedPreferences settings = context.getSharedPreferences("SHARED_PREFS_FILE_CALL", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = settings.getString("SHARED_PREFS_FILE_CALL_KEY", null);
        if (json != null) {
            callList = new ArrayList<>(Arrays.asList(gson.fromJson(json, String[].class)));
        } else {
            callList = new ArrayList<>();
        }
        return callList;
    }

    /**
     * commit writes synchronously, so a broadcast handled right after this one reads the updated
     * list.
     */
    private static void saveCallList(Context context, List<String> callList) {
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences("SHARED_PREFS_FILE_CALL", Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        prefsEditor.putString("SHARED_PREFS_FILE_CALL_KEY", gson.toJson(callList));
        prefsEditor.commit();
    }

    /**
     * Maps a stored state string to an int after trimming. Anything other than "1", "2", "0" or
     * "-1" gives -101, which callers take as "keep the current lastCallState". Example: " 1" gives
     * 1, and "x" gives -101.
     */
    private static int parseCallState(String callState) {
        callState = callState.trim();
        if (callState.equals("1")) {
            return 1;
        }
        if (callState.equals("2")) {
            return 2;
        }
        if (callState.equals("0")) {
            return 0;
        }
        return callState.equals("-1") ? -1 : -101;
    }

    /**
     * Acts only when the state differs from lastCallState. Each path that finishes, by an early
     * return or by leaving the switch, stores the new state in lastCallState. That makes a
     * repeated broadcast of the same state a no-op.
     */
    private void handleCallState(final Context context, int state, Intent intent) {
        if (lastCallState != state) {
            List<String> lst = loadCallList(context);
            CallDatabaseHelper db;
            String normalNumber;
            boolean isFound;
            String entry;
            int loop;
            int loop2;
            switch (state) {
                // Idle means the call ended or was never answered. The list is cleared first, so
                // the next call starts from an empty list.
                case TelephonyManager.CALL_STATE_IDLE:
                    String savedNumberEnd;
                    lst.clear();
                    saveCallList(context, lst);
                    if (phoneNumber == null) {
                        savedNumberEnd = "NULL";
                    } else {
                        savedNumberEnd = phoneNumber;
                    }
                    // Going from ringing straight to idle means the call was missed or rejected;
                    // no recording was started, so none is stopped.
                    if (lastCallState == TelephonyManager.CALL_STATE_RINGING) {
                        Log.d("number end", ":" + savedNumberEnd);
                        break;
                    } else if (incomingCall) {
                        if (useRecordService) {
                            Intent serviceIntent = new Intent(context, RecordService.class);
                            serviceIntent.putExtra("commandType", 3);
                            RecordingThread.recordingCount = -5;
                            context.startService(serviceIntent);
                        } else {
                            context.stopService(new Intent(context, RecordServiceDefault.class));
                        }
                        Log.d("incoming call end", ":" + savedNumberEnd);
                        break;
                    } else {
                        if (useRecordService) {
                            Intent serviceIntent = new Intent(context, RecordService.class);
                            serviceIntent.putExtra("commandType", 3);
                            RecordingThread.recordingCount = -5;
                            context.startService(serviceIntent);
                        } else {
                            context.stopService(new Intent(context, RecordServiceDefault.class));
                        }
                        Log.d("Out Going call end", ":" + savedNumberEnd);
                        break;
                    }
                // Example: a ringing call from 456 prepends "456:1:false". A missing number gives
                // "null:1:false".
                case TelephonyManager.CALL_STATE_RINGING:
                    incomingCall = true;
                    phoneNumber = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    lst.add(0, phoneNumber + ":" + state + ":false");
                    saveCallList(context, lst);
                    Log.d("Call test income", "List size: " + lst.size() + ", String add: " + phoneNumber + ":" + state);
                    break;
                // Off-hook means the call was answered or dialed. The code finds the saved entry
                // for this call and copies its stored state into lastCallState, so the direction
                // test below sees 1 for incoming and -1 for outgoing. It then marks that entry
                // handled and starts recording.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    String phoneNumberEnd = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    isFound = false;
                    // An entry already marked true means recording for this call was already
                    // started, so a repeated off-hook does nothing more.
                    for (String item : lst) {
                        if (item.split(":")[2].equals("true")) {
                            isFound = true;
                            break;
                        }
                    }
                    // a call is already being handled
                    if (isFound) {
                        lastCallState = state;
                        return;
                    }
                    int t;
                    String[] splits;
                    // With a number in the broadcast, the first entry containing it (a substring
                    // match) supplies the stored state. If no entry matches, the index falls back
                    // to 0, so the head entry is overwritten and lastCallState stays unchanged.
                    // With an empty list, a new entry is added with state 2.
                    if (phoneNumberEnd != null) {
                        phoneNumber = phoneNumberEnd;
                        loop = 0;
                        while (loop < lst.size()) {
                            entry = lst.get(loop);
                            if (entry.contains(phoneNumber)) {
                                // Example: list ["456:1:false"] and broadcast number 456 give t =
                                // 1, so lastCallState becomes 1, the entry becomes "456:1:true"
                                // and the incoming path is taken.
                                t = parseCallState(entry.split(":")[1]);
                                if (t != -101) {
                                    lastCallState = t;
                                }
                                break;
                            }
                            loop++;
                        }
                        if (loop >= lst.size()) {
                            loop = 0;
                        }
                        if (lst.size() == 0) {
                            lst.add(phoneNumber + ":" + state + ":true");
                        } else {
                            lst.set(loop, phoneNumber + ":" + lastCallState + ":true");
                        }
                    } else if (phoneNumber != null) {
                        loop = 0;
                        while (loop < lst.size()) {
                            entry = lst.get(loop);
                            if (entry.contains(phoneNumber)) {
                                t = parseCallState(entry.split(":")[1]);
                                if (t != -101) {
                                    lastCallState = t;
                                }
                                break;
                            }
                            loop++;
                        }
                        if (loop >= lst.size()) {
                            loop = 0;
                        }
                        if (lst.size() == 0) {
                            lst.add(phoneNumber + ":" + state + ":true");
                        } else {
                            lst.set(loop, phoneNumber + ":" + lastCallState + ":true");
                        }
                    } else if (lst.size() == 0) {
                        Toast.makeText(context, "CALL_STATE_OFFHOOK lst.size() == 0, number is null.", Toast.LENGTH_LONG).show();
                        lastCallState = state;
                        return;
                    } else if (lst.size() > 1) {
                        loop2 = 0;
                        while (loop2 < lst.size()) {
                            splits = lst.get(loop2).split(":");
                            if (splits[2].equals("false")) {
                                phoneNumber = splits[0];
                                t = parseCallState(splits[1]);
                                if (t != -101) {
                                    lastCallState = t;
                                }
                                break;
                            }
                            loop2++;
                        }
                        if (loop2 >= lst.size()) {
                            loop2 = 0;
                        }
                        lst.set(loop2, phoneNumber + ":" + lastCallState + ":true");
                    } else {
                        // With exactly one entry, its number and state are used.
                        splits = lst.get(0).split(":");
                        phoneNumber = splits[0];
                        t = parseCallState(splits[1]);
                        if (t != -101) {
                            lastCallState = t;
                        }
                        if (lst.size() == 0) {
                            lst.add(phoneNumber + ":" + lastCallState + ":true");
                        } else {
                            lst.set(0, phoneNumber + ":" + lastCallState + ":true");
                        }
                    }
                    // The list is saved before the storage check, so a repeated off-hook counts as
                    // handled even when recording does not start.
                    saveCallList(context, lst);
                    Log.d("Call test savedNumber: ", "List size: " + lst.size() + ", String add: " + phoneNumber + ":" + lastCallState);
                    if (phoneNumber == null) {
                        // Locale.US keeps the digits ASCII in the name. The name is two-digit
                        // year, month, day, hour, minute and second joined by underscores.
                        phoneNumber = "Unknown_number_" + new SimpleDateFormat("yy_MM_dd_HH_mm_ss", Locale.US).format(new Date());
                    }
                    String number = phoneNumber;
                    // Below 1 GB of free space, an alert is shown instead of recording, and the
                    // method returns without starting a service.
                    if (StorageDateUtils.getFreeSpaceGb() < 1.0f) {
                        // Only one overlay is added at a time; while alertLayout is set, low space
                        // just skips recording.
                        if (alertLayout == null) {
                            // From Android 8 an app's overlay must be an application overlay window.
                            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
                            // The overlay window fills the screen, is translucent and keeps the
                            // screen on while it is shown.
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, type,
                                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, PixelFormat.TRANSLUCENT);
                            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                            // The dialog layout is inflated into the overlay. DialogView and the
                            // OK button listener each receive the window manager, the first along
                            // with the overlay and the second along with this receiver.
                            alertLayout = new AlertOverlayLayout(this, context, windowManager);
                            View alertView = View.inflate(context, R.layout.dialog_alert, alertLayout);
                            ((DialogView) alertView.findViewById(R.id.dialog_view)).setWinMan(windowManager, alertLayout);
                            Typeface semiBoldType = Typeface.createFromAsset(context.getAssets(), "fonts/sf-ui-text-medium.ttf");
                            Typeface regularType = Typeface.createFromAsset(context.getAssets(), "fonts/sf-ui-text-regular.ttf");
                            TextView title = (TextView) alertView.findViewById(R.id.aleft_title);
                            TextView content = (TextView) alertView.findViewById(R.id.content);
                            title.setTypeface(semiBoldType);
                            content.setTypeface(regularType);
                            Button button = (Button) alertView.findViewById(R.id.btn_ok);
                            button.setTypeface(regularType);
                            button.setOnClickListener(new AlertDismissListener(this, windowManager));
                            // Adding a TYPE_APPLICATION_OVERLAY window requires the
                            // draw-over-other-apps permission.
                            windowManager.addView(alertLayout, params);
                        }
                        lastCallState = state;
                        return;
                    }
                    // After the lookup, lastCallState holds the matched entry's stored state, and
                    // anything other than ringing is treated as an outgoing call. Example: -1
                    // leads to the outgoing branch.
                    if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                        incomingCall = false;
                        db = new CallDatabaseHelper(context);
                        // In all-calls mode, every number not in the excluded list is recorded;
                        // otherwise, only numbers in the only-record list are. Either way, the
                        // outgoing-recording setting must also be on. The number is compared and
                        // passed on with spaces removed.
                        if (CallRecordPrefs.isAllowAllCalls(context)) {
                            normalNumber = number.replaceAll(" ", "");
                            if (!CallUtils.isNumberInList(normalNumber, db.getExcludedPhones()) && CallRecordPrefs.isRecordOutCall(context)) {
                                // RecordService receives command 2 with the number, direction
                                // false and an MP3 flag that is true for extension 4 and false for
                                // 5. The break leaves the switch, so RecordServiceDefault is not
                                // also started.
                                if (useRecordService) {
                                    Intent serviceIntent = new Intent(context, RecordService.class);
                                    serviceIntent.putExtra("commandType", 2);
                                    serviceIntent.putExtra("phoneNumber", normalNumber);
                                    serviceIntent.putExtra("isCommingCall", false);
                                    if (CallRecordPrefs.getFileExtension(context) == 4) {
                                        serviceIntent.putExtra("isMp3", true);
                                    } else {
                                        serviceIntent.putExtra("isMp3", false);
                                    }
                                    context.startService(serviceIntent);
                                    break;
                                }
                                // RecordServiceDefault receives the direction as call_type, false
                                // for outgoing, and the number as number_phone.
                                Intent serviceIntent = new Intent(context, RecordServiceDefault.class);
                                serviceIntent.putExtra("call_type", false);
                                serviceIntent.putExtra("number_phone", normalNumber);
                                context.startService(serviceIntent);
                            }
                        } else {
                            normalNumber = number.replaceAll(" ", "");
                            if (CallUtils.isNumberInList(normalNumber, db.getOnlyRecordPhones()) && CallRecordPrefs.isRecordOutCall(context)) {
                                if (useRecordService) {
                                    Intent serviceIntent = new Intent(context, RecordService.class);
                                    serviceIntent.putExtra("commandType", 2);
                                    serviceIntent.putExtra("phoneNumber", normalNumber);
                                    serviceIntent.putExtra("isCommingCall", false);
                                    if (CallRecordPrefs.getFileExtension(context) == 4) {
                                        serviceIntent.putExtra("isMp3", true);
                                    } else {
                                        serviceIntent.putExtra("isMp3", false);
                                    }
                                    context.startService(serviceIntent);
                                    break;
                                }
                                Intent serviceIntent = new Intent(context, RecordServiceDefault.class);
                                serviceIntent.putExtra("call_type", false);
                                serviceIntent.putExtra("number_phone", normalNumber);
                                context.startService(serviceIntent);
                            }
                        }
                    } else {
                        // Incoming mirror of the branch above: the same list and setting checks,
                        // using the incoming-recording setting, with isCommingCall and call_type
                        // set to true.
                        incomingCall = true;
                        db = new CallDatabaseHelper(context);
                        if (CallRecordPrefs.isAllowAllCalls(context)) {
                            normalNumber = number.replaceAll(" ", "");
                            if (!CallUtils.isNumberInList(normalNumber, db.getExcludedPhones()) && CallRecordPrefs.isRecordInCall(context)) {
                                if (useRecordService) {
                                    Intent serviceIntent = new Intent(context, RecordService.class);
                                    serviceIntent.putExtra("commandType", 2);
                                    serviceIntent.putExtra("phoneNumber", normalNumber);
                                    serviceIntent.putExtra("isCommingCall", true);
                                    if (CallRecordPrefs.getFileExtension(context) == 4) {
                                        serviceIntent.putExtra("isMp3", true);
                                    } else {
                                        serviceIntent.putExtra("isMp3", false);
                                    }
                                    context.startService(serviceIntent);
                                    break;
                                }
                                Intent serviceIntent = new Intent(context, RecordServiceDefault.class);
                                serviceIntent.putExtra("call_type", true);
                                serviceIntent.putExtra("number_phone", normalNumber);
                                context.startService(serviceIntent);
                            }
                        } else {
                            normalNumber = number.replaceAll(" ", "");
                            if (CallUtils.isNumberInList(normalNumber, db.getOnlyRecordPhones()) && CallRecordPrefs.isRecordInCall(context)) {
                                if (useRecordService) {
                                    Intent serviceIntent = new Intent(context, RecordService.class);
                                    serviceIntent.putExtra("commandType", 2);
                                    serviceIntent.putExtra("phoneNumber", normalNumber);
                                    serviceIntent.putExtra("isCommingCall", true);
                                    if (CallRecordPrefs.getFileExtension(context) == 4) {
                                        serviceIntent.putExtra("isMp3", true);
                                    } else {
                                        serviceIntent.putExtra("isMp3", false);
                                    }
                                    context.startService(serviceIntent);
                                    break;
                                }
                                Intent serviceIntent = new Intent(context, RecordServiceDefault.class);
                                serviceIntent.putExtra("call_type", true);
                                serviceIntent.putExtra("number_phone", normalNumber);
                                context.startService(serviceIntent);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // The state is stored after the switch, so the next broadcast with the same state is
            // ignored by the check at the top.
            lastCallState = state;
        }
    }
}
