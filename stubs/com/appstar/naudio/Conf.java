// Stand-in for the device audio hook com.appstar.naudio (a vendor library, not served anywhere).
// RecordingThread calls it around AudioRecord.startRecording; here it does nothing.
package com.appstar.naudio;

import android.media.AudioRecord;

public class Conf {
    private static Conf instance;

    public static Conf getInstance() {
        if (instance == null) {
            instance = new Conf();
        }
        return instance;
    }

    public void setArecord(AudioRecord record, int sessionId, int mode) {
    }

    public void setArecord2() {
    }
}
