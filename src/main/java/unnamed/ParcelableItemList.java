/*
 * Wraps a list so it can be passed through an Android Parcel, which writeToParcel writes as a
 * typed list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ParcelableItemList implements Parcelable {
    @NotNull
    public static final ParcelableItemListCreator CREATOR = new ParcelableItemListCreator();

    public final ArrayList items;

    public ParcelableItemList(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public ParcelableItemList(Parcel parcel) {
        ArrayList arrayList = new ArrayList();
        // Reading uses KeyAndBundle.CREATOR, so the round trip only works when every element is a
        // KeyAndBundle; the result is always a fresh ArrayList.
        parcel.readTypedList(arrayList, KeyAndBundle.CREATOR);
        this.items = arrayList;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.items);
    }
}
