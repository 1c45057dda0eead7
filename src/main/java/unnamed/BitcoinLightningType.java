/*
 * Defines a parcelable type whose instances all compare equal, share one constant hash code and
 * print the same text, whatever name they were built with. Parceling writes only a fixed int, and
 * reading back goes through an indexed creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class BitcoinLightningType extends NamedParcelable {

    @NotNull
    public static final Parcelable.Creator<BitcoinLightningType> CREATOR = new IndexedParcelCreator((byte) 16);
    public static final BitcoinLightningType BITCOIN_LIGHTNING = new BitcoinLightningType("BitcoinLightning");

    public BitcoinLightningType(String name) {
        super(name);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other instance of this class counts as equal, because the name passed to the
        // constructor is never compared.
        if (!(other instanceof BitcoinLightningType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1700544463;
    }

    @Override
    public final String toString() {
        return "BitcoinLightning";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the int 1 is written, and the name is left out of the parcel.
        dest.writeInt(1);
    }
}
