/*
 * Carries a Bundle through a Parcel: writeToParcel writes it with writeBundle, and the Parcel
 * constructor reads it back. The constructor attaches the given class loader so that Parcelable
 * values inside the Bundle can be unmarshalled with it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ParcelableBundle implements Parcelable {
    @NonNull
    public static final Creator<ParcelableBundle> CREATOR = new ParcelableCreator((byte) 3);
    public final Bundle bundle;

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }

    public ParcelableBundle(Parcel parcel, ClassLoader classLoader) {
        Bundle readBundle = parcel.readBundle();
        this.bundle = readBundle;
        // Skipped when either value is null; a null bundle stays null.
        if (!(classLoader == null || readBundle == null)) {
            readBundle.setClassLoader(classLoader);
        }
    }
}
