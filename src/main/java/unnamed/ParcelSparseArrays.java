package unnamed;

import android.os.Parcel;
import android.util.SparseArray;

/** Reads a SparseArray from a parcel with the typed read of API 33 and later. */
public abstract class ParcelSparseArrays {
    public static SparseArray readSparseArray(Parcel parcel, ClassLoader loader) {
        return parcel.readSparseArray(loader, Object.class);
    }
}
