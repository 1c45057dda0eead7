/*
 * Window settings built from a bit-flag int: only the bit with value 4 is read, and it decides
 * dismissal on back press, while the secure-flag policy is always Inherit. Equality and hashing
 * use both fields.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowProperties {

   public final SecureFlagPolicy securePolicy;

   public final boolean dismissOnBackPress;


   public WindowProperties(int flags) {
      SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
      // Example: flags 6 has the 4 bit set, giving true; flags 3 lacks it, giving false. No other
      // bit is read.
      boolean dismissOnBackPress = (flags & 4) != 0;
      this.securePolicy = policy;
      this.dismissOnBackPress = dismissOnBackPress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowProperties)) {
         return false;
      } else {
         WindowProperties properties = (WindowProperties) other;
         if (this.securePolicy == properties.securePolicy && this.dismissOnBackPress == properties.dismissOnBackPress) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Constant true terms are mixed in before and after the fields, so securePolicy and
      // dismissOnBackPress are the only inputs that change the hash.
      int hash = FloatHashHelper.hashBoolean(Boolean.hashCode(true) * 31, 31, true);
      int hash1 = FloatHashHelper.hashBoolean((this.securePolicy.hashCode() + hash) * 31, 31, this.dismissOnBackPress);
      return Boolean.hashCode(true) + hash1;
   }
}
