/*
 * Saved view state for a text input that adds an error text and an enabled flag to the base state.
 * The Parcel constructor reads the fields in the order writeToParcel writes them: base state,
 * error through TextUtils, then an int that is 1 for true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends ViewStateBase {
   public CharSequence error;
   public boolean isEnabled;
   public static final Parcelable.Creator<TextInputSavedState> CREATOR = new SavedStateCreator((byte)7);

   public TextInputSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
      boolean disabled;
      // Any stored value other than 1 reads back as false.
      if (parcel.readInt() == 1) {
         disabled = true;
      } else {
         disabled = false;
      }

      this.isEnabled = disabled;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TextInputLayout.SavedState{");
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" error=");
      builder.append(this.error);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      TextUtils.writeToParcel(this.error, parcel, flags);
      parcel.writeInt(this.isEnabled ? 1 : 0);
   }

   /**
    * This constructor wraps a superstate only, leaving error null and isEnabled false.
    */
   public TextInputSavedState(Parcelable superState) {
      super(superState);
   }
}
