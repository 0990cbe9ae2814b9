package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendedor.callrecord.PatternView;

/**
 * Factory tạo SavedState
 */
public final class PatternSavedStateCreator implements Parcelable.Creator<PatternView.SavedState> {

    @Override
    public final PatternView.SavedState createFromParcel(Parcel parcel) {
        // Reads a SavedState through its Parcel constructor. The byte 0 is passed as that
        // constructor's second argument.
        return new PatternView.SavedState(parcel, (byte) 0);
    }

    @Override
    public final PatternView.SavedState[] newArray(int size) {
        return new PatternView.SavedState[size];
    }
}
