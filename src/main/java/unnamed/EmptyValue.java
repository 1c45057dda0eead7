package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pairing of a reader for which no host id pairing is known. There is one instance; its
 * parcel form holds nothing, and reading it back gives that instance.
 */
public final class EmptyValue implements ParcelableData {
    public static final EmptyValue INSTANCE = new EmptyValue();
    public static final Parcelable.Creator<EmptyValue> CREATOR = new Parcelable.Creator<EmptyValue>() {
        @Override
        public EmptyValue createFromParcel(Parcel parcel) {
            return INSTANCE;
        }

        @Override
        public EmptyValue[] newArray(int size) {
            return new EmptyValue[size];
        }
    };

    private EmptyValue() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyValue";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
    }
}
