/*
 * Parcelable creator that rebuilds a ParcelableItemList through its Parcel constructor and returns
 * typed empty arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemListCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableItemList(parcel);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new ParcelableItemList[size];
    }
}
