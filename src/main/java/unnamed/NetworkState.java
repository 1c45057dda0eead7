/*
 * Immutable value holding four connectivity flags, with equality, hashing and text all built from
 * the four fields.
 */
package unnamed;

public final class NetworkState {
   public final boolean isConnected;
   public final boolean isValidated;
   public final boolean isMetered;
   public final boolean isNotRoaming;

   public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
      this.isConnected = isConnected;
      this.isValidated = isValidated;
      this.isMetered = isMetered;
      this.isNotRoaming = isNotRoaming;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkState)) {
         return false;
      } else {
         NetworkState state = (NetworkState)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (this.isConnected != state.isConnected) {
            return false;
         } else if (this.isValidated != state.isValidated) {
            return false;
         } else if (this.isMetered != state.isMetered) {
            return false;
         } else {
            return this.isNotRoaming == state.isNotRoaming;
         }
      }
   }

   @Override
   public int hashCode() {
      int connected = this.isConnected ? 1 : 0;
      int validated = this.isValidated ? 1 : 0;
      int metered = this.isMetered ? 1 : 0;
      // Each flag counts as 0 or 1 in a base-31 polynomial; with only isConnected and isNotRoaming
      // true this gives ((1*31+0)*31+0)*31+1 = 29792, so equal states always hash alike.
      return (((connected * 31 + validated) * 31 + metered) * 31 + (this.isNotRoaming ? 1 : 0));
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("NetworkState(isConnected=")).append(this.isConnected).append(", isValidated=").append(this.isValidated).append(", isMetered=").append(this.isMetered).append(", isNotRoaming=");
      // The builder, the last flag and the closing parenthesis go to FloatHashHelper.finish to
      // form the returned text.
      return FloatHashHelper.finish(builder, this.isNotRoaming, ')');
   }
}
