package com.zendedor.callrecord.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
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
import com.google.gson.JsonNull;
import com.google.gson.internal.Primitives;

import java.io.File;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AlertDismissListener;
import unnamed.AlertOverlayLayout;
import unnamed.AppConstants;
import unnamed.CallDatabaseHelper;
import unnamed.CallRecordPrefs;
import unnamed.CallUtils;
import unnamed.StorageDateUtils;
import unnamed.RecordingThread;

public class PhonecallReceiver extends BroadcastReceiver {
    public static RelativeLayout alertLayout = null;
    private static boolean incomingCall = false;
    private static int lastCallState = 0;
    private static String phoneNumber = null;
    private static boolean useRecordService = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = 0;
        File file = new File(CallRecordPrefs.getSavePath(context));
        if (!file.exists()) {
            try {
                file.mkdir();
            } catch (Exception e) {
            }
        }
        List<String> lst;
        if (intent.getAction().equals("com.call.callrecorder.voice.RECORD_ALL_CALL")) {
            if (!intent.getExtras().getBoolean("IS_ENABLE", true)) {
                if (useRecordService) {
                    Intent intent2 = new Intent(context, RecordService.class);
                    intent2.putExtra("commandType", 3);
                    RecordingThread.recordingCount = -5;
                    context.startService(intent2);
                } else {
                    context.stopService(new Intent(context, RecordServiceDefault.class));
                }
                lst = loadCallList(context);
                lst.clear();
                saveCallList(context, lst);
                lastCallState = 0;
            }
        } else if (intent.getAction().equals("com.call.callrecorder.voice.RECORD_OUT_CALL")) {
            if (!intent.getExtras().getBoolean("IS_ENABLE", true) && !incomingCall) {
                if (useRecordService) {
                    Intent intent3 = new Intent(context, RecordService.class);
                    intent3.putExtra("commandType", 3);
                    RecordingThread.recordingCount = -5;
                    context.startService(intent3);
                } else {
                    context.stopService(new Intent(context, RecordServiceDefault.class));
                }
            }
        } else if (intent.getAction().equals("com.call.callrecorder.voice.RECORD_IN_CALL")) {
            if (!intent.getExtras().getBoolean("IS_ENABLE", true) && incomingCall) {
                if (useRecordService) {
                    Intent intent4 = new Intent(context, RecordService.class);
                    intent4.putExtra("commandType", 3);
                    RecordingThread.recordingCount = -5;
                    context.startService(intent4);
                } else {
                    context.stopService(new Intent(context, RecordServiceDefault.class));
                }
            }
        } else if (CallRecordPrefs.isAllowRecord(context)) {
            useRecordService = CallRecordPrefs.getFileExtension(context) == 4
                    || CallRecordPrefs.getFileExtension(context) == 5;
            new SimpleDateFormat(AppConstants.DATE_PATTERN).format(new Date());
            if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
                lst = loadCallList(context);
                if (lst.size() > 0) {
                    // entries are stored as "number:state:handled"
                    String[] splited = lst.get(0).split(":");
                    String string = splited[1].trim();
                    String string2 = splited[2];
                    if (string.equals("1") && string2.equals("false")) {
                        return;
                    }
                }
                phoneNumber = intent.getExtras().getString("android.intent.extra.PHONE_NUMBER");
                lst.add(0, phoneNumber + ":-1:false");
                saveCallList(context, lst);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("List size: ");
                stringBuilder.append(lst.size());
                stringBuilder.append(", String add: ");
                stringBuilder.append(phoneNumber);
                stringBuilder.append(":-1");
                Log.d("Call test", stringBuilder.toString());
            } else {
                String stateStr = intent.getExtras().getString("state");
                if (!stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    if (stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                        state = 2;
                    } else if (stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        state = 1;
                    }
                }
                handleCallState(context, state, intent);
            }
        }
    }

    private static List<String> loadCallList(Context context) {
        List<String> callList;
        SharedPreferences settings = context.getSharedPreferences("SHARED_PREFS_FILE_CALL", 0);
        Gson gson = new Gson();
        String json = settings.getString("SHARED_PREFS_FILE_CALL_KEY", null);
        if (json != null) {
            Object tempList = gson.fromJson(json, String[].class);
            callList = new ArrayList<>(Arrays.asList((String[]) Primitives.wrap(String[].class).cast(tempList)));
        } else {
            callList = new ArrayList<>();
        }
        return callList;
    }

    private static void saveCallList(Context context, List<String> callList) {
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences("SHARED_PREFS_FILE_CALL", 0).edit();
        Gson gson = new Gson();
        String json;
        if (callList == null) {
            StringWriter writer = new StringWriter();
            gson.toJson(JsonNull.INSTANCE, writer);
            json = writer.toString();
        } else {
            StringWriter writer = new StringWriter();
            gson.toJson(callList, callList.getClass(), writer);
            json = writer.toString();
        }
        prefsEditor.putString("SHARED_PREFS_FILE_CALL_KEY", json);
        prefsEditor.commit();
    }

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

    private void handleCallState(final Context context, int state, Intent intent) {
        if (lastCallState != state) {
            List<String> lst = loadCallList(context);
            CallDatabaseHelper db;
            String normalNumber;
            boolean isFound;
            String string;
            int loop;
            int loop2;
            switch (state) {
                case 0:
                    String savedNumberEnd = intent.getExtras().getString("incoming_number");
                    lst.clear();
                    saveCallList(context, lst);
                    if (phoneNumber == null) {
                        savedNumberEnd = "NULL";
                    } else {
                        savedNumberEnd = phoneNumber;
                    }
                    if (lastCallState == 1) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(":");
                        stringBuilder.append(savedNumberEnd);
                        Log.d("number end", stringBuilder.toString());
                        break;
                    } else if (incomingCall) {
                        if (useRecordService) {
                            Intent intent2 = new Intent(context, RecordService.class);
                            intent2.putExtra("commandType", 3);
                            RecordingThread.recordingCount = -5;
                            context.startService(intent2);
                        } else {
                            context.stopService(new Intent(context, RecordServiceDefault.class));
                        }
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(":");
                        stringBuilder2.append(savedNumberEnd);
                        Log.d("incoming call end", stringBuilder2.toString());
                        break;
                    } else {
                        if (useRecordService) {
                            Intent intent3 = new Intent(context, RecordService.class);
                            intent3.putExtra("commandType", 3);
                            RecordingThread.recordingCount = -5;
                            context.startService(intent3);
                        } else {
                            context.stopService(new Intent(context, RecordServiceDefault.class));
                        }
                        StringBuilder stringBuilder3 = new StringBuilder();
                        stringBuilder3.append(":");
                        stringBuilder3.append(savedNumberEnd);
                        Log.d("Out Going call end", stringBuilder3.toString());
                        break;
                    }
                case 1:
                    incomingCall = true;
                    phoneNumber = intent.getExtras().getString("incoming_number");
                    lst.add(0, phoneNumber + ":" + state + ":false");
                    saveCallList(context, lst);
                    StringBuilder stringBuilder4 = new StringBuilder();
                    stringBuilder4.append("List size: ");
                    stringBuilder4.append(lst.size());
                    stringBuilder4.append(", String add: ");
                    stringBuilder4.append(phoneNumber);
                    stringBuilder4.append(":");
                    stringBuilder4.append(state);
                    Log.d("Call test income", stringBuilder4.toString());
                    break;
                case 2:
                    String phoneNumberEnd = intent.getExtras().getString("incoming_number");
                    isFound = false;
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
                    if (phoneNumberEnd != null) {
                        phoneNumber = phoneNumberEnd;
                        loop = 0;
                        while (loop < lst.size()) {
                            string = lst.get(loop);
                            if (string.contains(phoneNumber)) {
                                t = parseCallState(string.split(":")[1]);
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
                            string = lst.get(loop);
                            if (string.contains(phoneNumber)) {
                                t = parseCallState(string.split(":")[1]);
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
                        Toast.makeText(context, "CALL_STATE_OFFHOOK lst.size() == 0, number is null.", 1).show();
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
                    saveCallList(context, lst);
                    StringBuilder stringBuilder5 = new StringBuilder();
                    stringBuilder5.append("List size: ");
                    stringBuilder5.append(lst.size());
                    stringBuilder5.append(", String add: ");
                    stringBuilder5.append(phoneNumber);
                    stringBuilder5.append(":");
                    stringBuilder5.append(lastCallState);
                    Log.d("Call test savedNumber: ", stringBuilder5.toString());
                    if (phoneNumber == null) {
                        phoneNumber = "Unknown_number_" + new SimpleDateFormat("yy_MM_dd_HH_mm_ss", Locale.US).format(new Date());
                    }
                    StringBuilder stringBuilder6 = new StringBuilder();
                    stringBuilder6.append(phoneNumber);
                    stringBuilder6.append("");
                    String number = stringBuilder6.toString();
                    if (StorageDateUtils.getFreeSpaceGb() < 1.0f) {
                        if (alertLayout == null) {
                            int w = context.getResources().getDisplayMetrics().widthPixels;
                            // From Android 8 an app's overlay must be an application overlay window.
                            int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : 2010;
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1, type, 384, -3);
                            WindowManager windowManager = (WindowManager) context.getSystemService("window");
                            alertLayout = new AlertOverlayLayout(this, context, windowManager);
                            View w2 = View.inflate(context, R.layout.dialog_alert, alertLayout);
                            ((DialogView) w2.findViewById(R.id.dialog_view)).setWinMan(windowManager, alertLayout);
                            Typeface semiBoldType = Typeface.createFromAsset(context.getAssets(), "fonts/sf-ui-text-medium.ttf");
                            Typeface regularType = Typeface.createFromAsset(context.getAssets(), "fonts/sf-ui-text-regular.ttf");
                            TextView title = (TextView) w2.findViewById(R.id.aleft_title);
                            TextView content = (TextView) w2.findViewById(R.id.content);
                            title.setTypeface(semiBoldType);
                            content.setTypeface(regularType);
                            Button button = (Button) w2.findViewById(R.id.btn_ok);
                            button.setTypeface(regularType);
                            button.setOnClickListener(new AlertDismissListener(this, windowManager));
                            windowManager.addView(alertLayout, params);
                        }
                        lastCallState = state;
                        return;
                    }
                    if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                        incomingCall = false;
                        db = new CallDatabaseHelper(context);
                        if (CallRecordPrefs.isAllowAllCalls(context)) {
                            normalNumber = number.replaceAll(" ", "");
                            ArrayList<String> listBlock = new ArrayList<>();
                            if (!CallUtils.isNumberInList(normalNumber, db.getExcludedPhones()) && CallRecordPrefs.isRecordOutCall(context)) {
                                if (useRecordService) {
                                    Intent intent4 = new Intent(context, RecordService.class);
                                    intent4.putExtra("commandType", 2);
                                    intent4.putExtra("phoneNumber", normalNumber);
                                    intent4.putExtra("isCommingCall", false);
                                    if (CallRecordPrefs.getFileExtension(context) == 4) {
                                        intent4.putExtra("isMp3", true);
                                    } else {
                                        intent4.putExtra("isMp3", false);
                                    }
                                    context.startService(intent4);
                                    break;
                                }
                                Intent intent5 = new Intent(context, RecordServiceDefault.class);
                                intent5.putExtra("call_type", false);
                                intent5.putExtra("number_phone", normalNumber);
                                context.startService(intent5);
                            }
                        } else {
                            normalNumber = number.replaceAll(" ", "");
                            ArrayList<String> listAllow = new ArrayList<>();
                            if (CallUtils.isNumberInList(normalNumber, db.getOnlyRecordPhones()) && CallRecordPrefs.isRecordOutCall(context)) {
                                if (useRecordService) {
                                    Intent intent6 = new Intent(context, RecordService.class);
                                    intent6.putExtra("commandType", 2);
                                    intent6.putExtra("phoneNumber", normalNumber);
                                    intent6.putExtra("isCommingCall", false);
                                    if (CallRecordPrefs.getFileExtension(context) == 4) {
                                        intent6.putExtra("isMp3", true);
                                    } else {
                                        intent6.putExtra("isMp3", false);
                                    }
                                    context.startService(intent6);
                                    break;
                                }
                                Intent intent7 = new Intent(context, RecordServiceDefault.class);
                                intent7.putExtra("call_type", false);
                                intent7.putExtra("number_phone", normalNumber);
                                context.startService(intent7);
                            }
                        }
                    } else {
                        incomingCall = true;
                        db = new CallDatabaseHelper(context);
                        if (CallRecordPrefs.isAllowAllCalls(context)) {
                            normalNumber = number.replaceAll(" ", "");
                            ArrayList<String> listBlock2 = new ArrayList<>();
                            if (!CallUtils.isNumberInList(normalNumber, db.getExcludedPhones()) && CallRecordPrefs.isRecordInCall(context)) {
                                if (useRecordService) {
                                    Intent intent8 = new Intent(context, RecordService.class);
                                    intent8.putExtra("commandType", 2);
                                    intent8.putExtra("phoneNumber", normalNumber);
                                    intent8.putExtra("isCommingCall", true);
                                    if (CallRecordPrefs.getFileExtension(context) == 4) {
                                        intent8.putExtra("isMp3", true);
                                    } else {
                                        intent8.putExtra("isMp3", false);
                                    }
                                    context.startService(intent8);
                                    break;
                                }
                                Intent intent9 = new Intent(context, RecordServiceDefault.class);
                                intent9.putExtra("call_type", true);
                                intent9.putExtra("number_phone", normalNumber);
                                context.startService(intent9);
                            }
                        } else {
                            normalNumber = number.replaceAll(" ", "");
                            ArrayList<String> listAllow2 = new ArrayList<>();
                            if (CallUtils.isNumberInList(normalNumber, db.getOnlyRecordPhones()) && CallRecordPrefs.isRecordInCall(context)) {
                                if (useRecordService) {
                                    Intent intent10 = new Intent(context, RecordService.class);
                                    intent10.putExtra("commandType", 2);
                                    intent10.putExtra("phoneNumber", normalNumber);
                                    intent10.putExtra("isCommingCall", true);
                                    if (CallRecordPrefs.getFileExtension(context) == 4) {
                                        intent10.putExtra("isMp3", true);
                                    } else {
                                        intent10.putExtra("isMp3", false);
                                    }
                                    context.startService(intent10);
                                    break;
                                }
                                Intent intent11 = new Intent(context, RecordServiceDefault.class);
                                intent11.putExtra("call_type", true);
                                intent11.putExtra("number_phone", normalNumber);
                                context.startService(intent11);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            lastCallState = state;
        }
    }
}
