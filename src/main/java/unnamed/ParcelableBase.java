package unnamed;


import android.os.Parcel;
import android.os.Parcelable;
/**
 * A parcelable singleton: its one instance carries no state, so it writes nothing and
 * ParcelCreator2 hands the same instance back.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
