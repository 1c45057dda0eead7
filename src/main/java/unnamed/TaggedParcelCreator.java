package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creators R8 merged into one class, picked by tag; the tree holds only the creator of tag 5 (a long
 * state's), so any other tag is refused.
 */
public final class TaggedParcelCreator implements Parcelable.Creator {
    public final byte tag;

    public TaggedParcelCreator(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        requireKnownTag();
        return new ParcelableLongState(parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        requireKnownTag();
        return new ParcelableLongState[size];
    }

    private void requireKnownTag() {
        if (tag != 5) {
            throw new IllegalStateException("no parcel creator with tag " + tag);
        }
    }
}
