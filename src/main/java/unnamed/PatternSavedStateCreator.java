/*
 * Parcelable creator for PatternView.SavedState, used when the view's saved state is rebuilt from
 * a parcel.
 */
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
        // Reads a SavedState through its Parcel constructor.
        return new PatternView.SavedState(parcel);
    }

    @Override
    public final PatternView.SavedState[] newArray(int size) {
        // Returns an array of nulls of the requested size.
        return new PatternView.SavedState[size];
    }
}
