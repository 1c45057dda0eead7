/*
 * Singleton NotReadyState. Equality is by type and hashCode is a fixed constant, so equal objects
 * hash alike. Parceling writes only the int 1, and CREATOR is a NotReadyStateCreator with type
 * byte 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class StaleDippedCard extends NotReadyState {
    public static final StaleDippedCard INSTANCE = new StaleDippedCard();
    @NotNull
    public static final Parcelable.Creator<StaleDippedCard> CREATOR = new NotReadyStateCreator((byte) 1);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof StaleDippedCard);
    }

    @Override
    public int hashCode() {
        return 476203658;
    }

    @NotNull
    @Override
    public String toString() {
        return "StaleDippedCard";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int i) {
        out.writeInt(1);
    }
}
