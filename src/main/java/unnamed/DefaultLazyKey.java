/*
 * Parcelable key that wraps one int index and compares by that index alone; its parcel form is
 * just that int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class DefaultLazyKey implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreatorByType((byte) 16);

    public final int index;

    public DefaultLazyKey(int i) {
        this.index = i;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DefaultLazyKey) && this.index == ((DefaultLazyKey) obj).index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return "DefaultLazyKey(index=" + this.index + ')';
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
    }
}
