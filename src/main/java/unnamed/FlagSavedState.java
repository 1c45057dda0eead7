/*
 * Saved view state that adds one boolean on top of the base state. The boolean is written as an
 * int after the base fields, and the Parcel constructor reads it back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagSavedState extends ViewStateBase {
   public static final Parcelable.Creator<FlagSavedState> CREATOR = new SavedStateCreator((byte)4);
   public boolean enabled;

   public FlagSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      if (loader == null) {
         FlagSavedState.class.getClassLoader();
      }

      boolean value;
      // Only the int 1 reads as true. Any other value, such as 0 or 2, gives false.
      if (parcel.readInt() == 1) {
         value = true;
      } else {
         value = false;
      }

      this.enabled = value;
   }

   public FlagSavedState(Parcelable superState) {
      super(superState);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      // This write must follow super.writeToParcel, because the reading constructor consumes the
      // base state before this int.
      parcel.writeInt(this.enabled ? 1 : 0);
   }
}
