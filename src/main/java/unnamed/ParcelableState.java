/*
 * Supplies the Parcelable CREATOR for ParcelableState, built once at class load around one shared
 * instance.
 */
package unnamed;

import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR;

    static {
        ParcelableState parcelableState = new ParcelableState();
        CREATOR = new ParcelCreator2(parcelableState);
    }
}
