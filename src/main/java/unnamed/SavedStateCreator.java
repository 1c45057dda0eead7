/*
 * Recreates the views' saved states from a parcel: the kind given at construction picks both the
 * class createFromParcel builds and the array type newArray returns, and the two switches match
 * case for case. The one-argument createFromParcel passes a null class loader to the two-argument
 * one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the saved states of the views back from a parcel; kind picks the state class (1 the
 * empty base state, 2 BooleanSavedState, 4 FlagSavedState, 7 TextInputSavedState).
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 1:
                // Kind 1 reads one parcelable, the super state, and requires it to be absent; it
                // then returns the shared empty state instead of building a new object.
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return ViewStateBase.EMPTY_STATE;
            case 2:
                return new BooleanSavedState(parcel, loader);
            case 4:
                return new FlagSavedState(parcel, loader);
            // Any kind other than 1, 2 or 4, such as 7, builds a text input state.
            default:
                return new TextInputSavedState(parcel, loader);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new ViewStateBase[size];
            case 2:
                return new BooleanSavedState[size];
            case 4:
                return new FlagSavedState[size];
            default:
                return new TextInputSavedState[size];
        }
    }
}
