/*
 * Parcelable creator that ignores the parcel and always returns the one instance it was built
 * with. newArray uses reflection on that instance's runtime class, so the arrays have its concrete
 * subtype rather than ParcelableBase.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

public final class ParcelCreator2 implements Parcelable.Creator {
    public final ParcelableBase parcelable;

    public ParcelCreator2(ParcelableBase parcelable) {
        this.parcelable = parcelable;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parcelable;
    }

    @Override
    public final Object[] newArray(int size) {
        return (ParcelableBase[]) Array.newInstance(parcelable.getClass(), size);
    }
}
