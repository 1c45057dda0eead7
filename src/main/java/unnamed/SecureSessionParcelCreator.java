/*
 * Rebuilds a WrappedSessionState from a Parcel by reading four strings in order: the UX hint name,
 * two plain strings, then the server error name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreader.SecureSessionFeatureOutput;

public final class SecureSessionParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        // Both enum names go through valueOf, so a null or unknown name throws. The writing side
        // must use exactly this order.
        return new WrappedSessionState(SecureSessionFeatureOutput.SecureSessionUxHint.valueOf(source.readString()), source.readString(), source.readString(), SecureSessionFeatureOutput.SecureSessionServerError.valueOf(source.readString()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new WrappedSessionState[i];
    }
}
