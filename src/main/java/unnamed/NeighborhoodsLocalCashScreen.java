/*
 * A Parcelable screen marker named "NeighborhoodsLocalCash" and shared through INSTANCE. All
 * instances are interchangeable: equals accepts any object of this class, and hashCode returns a
 * constant.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class NeighborhoodsLocalCashScreen extends NamedParcelable {
    public static final NeighborhoodsLocalCashScreen INSTANCE = new NeighborhoodsLocalCashScreen("NeighborhoodsLocalCash");
    /**
     * Restoration goes through IndexedParcelCreator with tag 19, while writeToParcel stores only
     * the int 1.
     */
    @NotNull
    public static final Parcelable.Creator<NeighborhoodsLocalCashScreen> CREATOR = new IndexedParcelCreator((byte) 19);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeighborhoodsLocalCashScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1448495294;
    }

    @Override
    public final String toString() {
        return "NeighborhoodsLocalCash";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

    public NeighborhoodsLocalCashScreen(String name) {
        super(name);
    }
}
