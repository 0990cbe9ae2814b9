/*
 * Parcelable creator for PatternView.Cell, so cells can be rebuilt from a parcel and arrays of
 * them allocated.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendedor.callrecord.PatternView;

/**
 * Factory tạo Cell
 */
public final class PatternCellCreator implements Parcelable.Creator<PatternView.Cell> {

    /**
     * Reads a Cell through its Parcel constructor.
     */
    @Override
    public final PatternView.Cell createFromParcel(Parcel parcel) {
        return new PatternView.Cell(parcel);
    }

    @Override
    public final PatternView.Cell[] newArray(int size) {
        // Returns an array of nulls of the given size.
        return new PatternView.Cell[size];
    }
}
