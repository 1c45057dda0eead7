/*
 * Parcelable value object holding one flag, whether a host id was present, with equality, hashing
 * and text all based on that flag alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class GeneralPairing implements ParcelableData {
    public final boolean hadHostId;
    @NotNull
    public static final Parcelable.Creator<GeneralPairing> CREATOR;

    static {
        // The creator is a NoUpdateAvailableCreator selected by the byte 15.
        CREATOR = new NoUpdateAvailableCreator((byte) 15);
    }

    public GeneralPairing(boolean hadHostId) {
        super();
        this.hadHostId = hadHostId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal exactly when their hadHostId flags match, which keeps equals in step
     * with hashCode.
     */
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof GeneralPairing)) {
            return false;
        }

        if(this.hadHostId != ((GeneralPairing)other).hadHostId) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hadHostId);
    }

    @Override
    public final String toString() {
        return "GeneralPairing(hadHostId=" + this.hadHostId + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Dereferences parcel so a null parcel fails with a NullPointerException before anything
        // is written.
        parcel.getClass();
        // Stores the flag as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(this.hadHostId ? 1 : 0);
    }
}
