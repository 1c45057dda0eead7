/*
 * Stateless parcelable singleton whose string form is Unknown; all instances are equal and share
 * one constant hash.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class UnknownValue implements ParcelableMarker {
    @NotNull
    public static final Parcelable.Creator<UnknownValue> CREATOR = new ParcelCreator((byte) 10);
    public static final UnknownValue INSTANCE = new UnknownValue();

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UnknownValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1030552873;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only the int 1, since the value carries no state of its own.
        parcel.writeInt(1);
    }
}
