/*
 * A singleton NotReadyState value. Equality is by type, and the hash code and string are fixed.
 * Parceling writes one int, and CREATOR is a NotReadyStateCreator chosen by its byte tag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class MultipleDippedCardsObject extends NotReadyState {

    public static final MultipleDippedCardsObject INSTANCE;
    @NotNull
    public static final Parcelable.Creator<MultipleDippedCardsObject> CREATOR;

    static {
        INSTANCE = new MultipleDippedCardsObject();
        CREATOR = new NotReadyStateCreator((byte) 28);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MultipleDippedCardsObject);
    }

    public int hashCode() {
        return -2040836436;
    }

    public String toString() {
        return "MultipleDippedCards";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes a single int and nothing else; what reading it back produces is decided by
        // CREATOR.
        parcel.writeInt(1);
    }
}
