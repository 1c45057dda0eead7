/*
 * Parcelable session state with one shared INSTANCE. Every object of this type is equal to every
 * other and has a fixed hash and name. Writing to a parcel records only the int 1, and rebuilding
 * goes through a NotReadyStateCreator built with tag 15.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class OfflineSessionExpired extends SessionBase {
   public static final OfflineSessionExpired INSTANCE;
   @NotNull
   public static final Parcelable.Creator<OfflineSessionExpired> CREATOR;

   static {
      OfflineSessionExpired instance = new OfflineSessionExpired();
      INSTANCE = instance;
      CREATOR = new NotReadyStateCreator((byte)15);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality is by type alone, so any second object of this class, such as one rebuilt from a
      // parcel, compares equal to INSTANCE.
      return this == other || other instanceof OfflineSessionExpired;
   }

   @Override
   public final int hashCode() {
      // The fixed hash keeps hashCode consistent with the type-only equals.
      return 1260909619;
   }

   @Override
   public final String toString() {
      return "OfflineSessionExpired";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(1);
   }
}
