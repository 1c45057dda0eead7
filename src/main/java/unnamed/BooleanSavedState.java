/*
 * Saved view state that adds one boolean to the base state, stored as an int after the base
 * class's data: 1 for true, 0 for false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSavedState extends ViewStateBase {
    public static final Parcelable.Creator<BooleanSavedState> CREATOR = new SavedStateCreator((byte) 2);
    public boolean enabled;

    public BooleanSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read after the superclass constructor so the order matches writeToParcel; any value
        // other than 1 reads back as false.
        this.enabled = parcel.readInt() == 1;
    }

    @Override // unnamed.ViewStateBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    public BooleanSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
