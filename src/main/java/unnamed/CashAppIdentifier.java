/*
 * Parcelable identifier whose identity ignores the stored name: every instance equals every other,
 * shares one hash code and prints the same text, and a parcel receives only a single int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class CashAppIdentifier extends NamedParcelable {

    public static final CashAppIdentifier CASH_APP = new CashAppIdentifier("CashApp");
    @NotNull
    public static final Parcelable.Creator<CashAppIdentifier> CREATOR = new IndexedParcelCreator((byte) 17);

    public CashAppIdentifier(String name) {
        super(name);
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
        // Any CashAppIdentifier matches, so the name given to the constructor never affects
        // equality.
        return other instanceof CashAppIdentifier;
    }

    @Override
    public final int hashCode() {
        return -610269335;
    }

    @Override
    public final String toString() {
        return "CashApp";
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Throws NullPointerException when dest is null.
        dest.getClass();
        dest.writeInt(1);
    }
}
