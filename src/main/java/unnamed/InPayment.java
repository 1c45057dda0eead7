/*
 * Singleton parcelable state with no fields. All instances compare equal and share one constant
 * hash code. Parceling writes only the int 1, while creation from a parcel is handled by a
 * NotReadyStateCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class InPayment extends NotReadyState {

    public static final InPayment instance = new InPayment();
    @NotNull
    public static final Parcelable.Creator<InPayment> CREATOR;

    static {
        CREATOR = new NotReadyStateCreator((byte) 25);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InPayment;
    }

    @Override
    public final int hashCode() {
        return 406423326;
    }

    @Override
    public final String toString() {
        return "InPayment";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass acts as a null check, failing with NullPointerException before anything is
        // written.
        parcel.getClass();
        parcel.writeInt(1);
    }
}
