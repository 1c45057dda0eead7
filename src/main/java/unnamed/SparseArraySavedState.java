/*
 * Saves a view's per-child state as a SparseArray next to the superclass state, and restores both
 * from a Parcel through CREATOR.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class SparseArraySavedState extends View.BaseSavedState {

    @NotNull
    public static final SparseArraySavedStateCreator CREATOR;
    public final SparseArray states;

    static {
        CREATOR = new SparseArraySavedStateCreator();
    }

    public SparseArraySavedState(Parcelable parcelable, SparseArray sparseArray) {
        super(parcelable);
        this.states = sparseArray;
    }

    public SparseArraySavedState(Parcel parcel) {
        super(parcel);
        SparseArray array;
        // From API 33, reading goes through ParcelSparseArrays; older versions call
        // Parcel.readSparseArray directly. Both use this class's loader to rebuild the stored
        // values.
        if (Build.VERSION.SDK_INT >= 33) {
            array = ParcelSparseArrays.readSparseArray(parcel, SparseArraySavedState.class.getClassLoader());
            // getClass() throws NullPointerException if no array came back, so states is never
            // null after reading.
            array.getClass();
        } else {
            array = parcel.readSparseArray(SparseArraySavedState.class.getClassLoader());
            array.getClass();
        }
        this.states = array;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // The superclass state is written before the array, the same order the Parcel constructor
        // reads them in.
        super.writeToParcel(parcel, i);
        parcel.writeSparseArray(this.states);
    }
}
