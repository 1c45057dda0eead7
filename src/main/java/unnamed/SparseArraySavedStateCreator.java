/*
 * The platform calls createFromParcel to rebuild one SparseArraySavedState from its parcel, and
 * newArray to make typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** SparseArraySavedState's CREATOR: reads a state back from its parcel. */
public final class SparseArraySavedStateCreator implements Parcelable.Creator<SparseArraySavedState> {
    @Override
    public SparseArraySavedState createFromParcel(Parcel parcel) {
        return new SparseArraySavedState(parcel);
    }

    @Override
    public SparseArraySavedState[] newArray(int size) {
        // Every slot starts null.
        return new SparseArraySavedState[size];
    }
}
