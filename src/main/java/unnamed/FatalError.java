/*
 * Singleton Parcelable session state with no fields: every FatalError compares equal, hashes to
 * one constant and prints its class name. Its parcel form is just the int 1, and its CREATOR is a
 * NotReadyStateCreator built with tag 14.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class FatalError extends SessionBase {
    public static final FatalError INSTANCE;
    @NotNull
    public static final Parcelable.Creator<FatalError> CREATOR;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A null parcel throws NullPointerException.
        out.getClass();
        out.writeInt(1);
    }

    static {
        FatalError fatalError = new FatalError();
        INSTANCE = fatalError;
        CREATOR = new NotReadyStateCreator((byte) 14);
    }

    @Override
    public final boolean equals(Object that) {
        return this == that || (that instanceof FatalError);
    }

    @Override
    public final int hashCode() {
        return -48946621;
    }

    @Override
    public final String toString() {
        return "FatalError";
    }
}
