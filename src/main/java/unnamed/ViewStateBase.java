/*
 * Base for saved view state that wraps the parent's Parcelable state. The shared EMPTY_STATE
 * marker stands for "no parent state" outside the object, and null stands for it inside.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewStateBase implements Parcelable {
    public static final EmptyViewState EMPTY_STATE = new EmptyViewState();
    public final Parcelable superState;
    public static final Parcelable.Creator<ViewStateBase> CREATOR = new SavedStateCreator((byte) 1);

    public ViewStateBase() {
        this.superState = null;
    }

    public ViewStateBase(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A null parent read from the parcel becomes EMPTY_STATE, so superState is never null
        // after restoring.
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    public ViewStateBase(Parcelable parcelable) {
        if (parcelable == null) {
            Preconditions2.fail("superState must not be null");
            throw null;
        }
        // EMPTY_STATE is stored as null. writeToParcel then writes a null parcelable, which the
        // parcel constructor turns back into EMPTY_STATE.
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public final int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }
}
