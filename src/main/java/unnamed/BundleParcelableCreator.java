/*
 * Rebuilds a KeyAndBundle from a Parcel by reading a string and then a Bundle, in that order, so
 * the writing side must use the same order; each getClass() call throws NullPointerException at
 * once if a read returns null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelableCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        String s = parcel.readString();
        s.getClass();
        Bundle bundle = parcel.readBundle(KeyAndBundle.class.getClassLoader());
        bundle.getClass();
        return new KeyAndBundle(s, bundle);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new KeyAndBundle[size];
    }
}
