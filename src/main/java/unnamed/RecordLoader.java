package unnamed;

import android.util.Pair;

import com.zendedor.callrecord.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the list's records as one group per day, newest day first. Each group is labelled with
 * the formatted day and holds that day's rows of the mode (CallDatabaseHelper group codes).
 */
public final class RecordLoader {

    private MainActivity activity;
    private int mode;
    private List<Pair<String, List<CallRecord>>> groups = new ArrayList<>();

    public RecordLoader(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public List<Pair<String, List<CallRecord>>> loadGroups() {
        return loadGroups(mode);
    }

    public List<Pair<String, List<CallRecord>>> loadGroups(int mode) {
        this.mode = mode;
        CallDatabaseHelper db = new CallDatabaseHelper(activity);
        List<Pair<String, List<CallRecord>>> loaded = new ArrayList<>();
        for (String date : db.getCallDates(mode)) {
            loaded.add(new Pair<String, List<CallRecord>>(StorageDateUtils.formatDate(date), db.getCallsByDate(date, mode)));
        }
        groups = loaded;
        return groups;
    }

    public List<Pair<String, List<CallRecord>>> getGroups() {
        return groups;
    }
}
