/*
 * Rebuilds several Parcelable classes from a Parcel and allocates typed arrays of them, with the
 * byte given to the constructor choosing the class. createFromParcel and newArray hand off to the
 * private create and array methods, which switch on that same byte. Each create branch reads its
 * fields in a fixed order, and that order must mirror the order in which the object was written. A
 * type that matches no branch throws IllegalArgumentException from both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreader.CardreaderType;
import com.squareup.cardreaders.DefaultReader;
import com.squareup.cardreaders.DefaultReaderName;
import com.squareup.cardreaders.RemoteCardreaderIdentifier;
import com.squareup.cardreaders.VirtualReader;
import com.stripe.android.financialconnections.model.Image;

/**
 * Shared Parcelable creator; {@link #type} selects which class is read or allocated. It holds the
 * types its callers in the build name (7, 11 to 14, 22); any other type throws.
 */
public final class ParcelCreatorByType<T> implements Parcelable.Creator<T> {
    /**
     * Selects the branch in both createFromParcel and newArray, so one value must mean the same
     * class in both switches.
     */
    public final byte type;

    public ParcelCreatorByType(byte type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final T createFromParcel(Parcel parcel) {
        // The cast is unchecked. If the caller's T does not match the class chosen by type, the
        // ClassCastException appears where the caller uses the result, not here.
        return (T) create(parcel);
    }

    private Object create(Parcel parcel) {
        switch (this.type) {
            case 7: {
                // The values are read as three ints, then an int flag (any nonzero value means
                // true), then a string. The constructor takes them in a different order: flag,
                // label, first, second, third.
                int first = parcel.readInt();
                int second = parcel.readInt();
                int third = parcel.readInt();
                boolean flag = parcel.readInt() != 0;
                String label = parcel.readString();
                return new RetryPolicy(flag, label, first, second, third);
            }
            case 11: {
                // Reading the static CREATOR or Companion field forces that class to initialize
                // before its constructor runs; the other branches do the same.
                Object creator = DefaultReaderName.CREATOR;
                String name = parcel.readString();
                return new DefaultReaderName(name);
            }
            case 12: {
                Object companion = RemoteCardreaderIdentifier.Companion;
                String id = parcel.readString();
                String name = parcel.readString();
                return new RemoteCardreaderIdentifier(id, name);
            }
            case 13: {
                Object creator = VirtualReader.CREATOR;
                String id = parcel.readString();
                // The enum is stored by constant name. Enum.valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException for a null
                // one.
                CardreaderType cardreaderType = CardreaderType.valueOf(parcel.readString());
                return new VirtualReader(id, cardreaderType);
            }
            case 14: {
                Object creator = DefaultReader.CREATOR;
                String id = parcel.readString();
                return new DefaultReader(id);
            }
            case 22: {
                String id = parcel.readString();
                // The nested Image is read in place by its own CREATOR and consumes its fields
                // from the middle of this parcel, so alt is read only after the whole image.
                Image image = Image.CREATOR.createFromParcel(parcel);
                String alt = parcel.readString();
                return new Image2(id, image, alt);
            }
            case 28: {
                Object companion = Header2.Companion;
                String title = parcel.readString();
                String subtitle = parcel.readString();
                // Each optional value is preceded by an int marker. For example, the sequence 0,
                // 1, "X" gives a null image and then the alignment named X. For image, 0 means
                // null; for alignment, a nonzero marker means an enum name string follows.
                Object image = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
                Object alignment = parcel.readInt() != 0 ? Alignment.valueOf(parcel.readString()) : null;
                return new Header2(title, subtitle, (Image) image, (Alignment) alignment);
            }
            default:
                throw new IllegalArgumentException("no parcel type " + this.type);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final T[] newArray(int i) {
        return (T[]) array(i);
    }

    private Object[] array(int i) {
        switch (this.type) {
            // Each case must name the same class that create builds for that type value.
            case 7:
                return new RetryPolicy[i];
            case 11:
                return new DefaultReaderName[i];
            case 12:
                return new RemoteCardreaderIdentifier[i];
            case 13:
                return new VirtualReader[i];
            case 14:
                return new DefaultReader[i];
            case 22:
                return new Image2[i];
            case 28:
                return new Header2[i];
            default:
                throw new IllegalArgumentException("no parcel type " + this.type);
        }
    }
}
