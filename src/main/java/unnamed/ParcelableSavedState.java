/*
 * Exposes a Parcelable CREATOR that wraps, in a ParcelCreator2, one instance made when the class
 * initializes.
 */
package unnamed;

import android.os.Parcelable;

public final class ParcelableSavedState extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSavedState> CREATOR;

    static {
        ParcelableSavedState parcelableSavedState = new ParcelableSavedState();
        CREATOR = new ParcelCreator2(parcelableSavedState);
    }
}
