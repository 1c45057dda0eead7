/*
 * Singleton-style parcelable state representing an unsupported condition. Every instance is equal
 * to every other, and all of them share one hash and one string form.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class UnsupportedState implements ParcelableMarker {
    @NotNull
    public static final Parcelable.Creator<UnsupportedState> CREATOR = new NotReadyStateCreator((byte) 11);
    public static final UnsupportedState UNSUPPORTED = new UnsupportedState();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any UnsupportedState counts as equal, so instances created outside UNSUPPORTED still
        // match.
        return other instanceof UnsupportedState;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as the
        // same.
        return 194734658;
    }

    @Override
    public final String toString() {
        return "Unsupported";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Only a constant int is written. No fields need restoring, because the state carries
        // none.
        parcel.writeInt(1);
    }
}
