/*
 * NotReadyState variant carrying a CountryCode, with equality and hashing on that code and
 * parceling that writes only the code's name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.CountryCode;

import org.jetbrains.annotations.NotNull;

public final class LethalityNotCompliant extends NotReadyState {

  @NotNull
  public static final Parcelable.Creator<LethalityNotCompliant> CREATOR = new NotReadyStateCreator((byte) 27);

  public final CountryCode countryCode;

  public LethalityNotCompliant(@NotNull CountryCode countryCode) {
    super();
    this.countryCode = countryCode;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Compares codes by reference, so two instances are equal only when they hold the same
    // CountryCode object.
    return !(obj instanceof LethalityNotCompliant)
        ? false
        : this.countryCode == ((LethalityNotCompliant) obj).countryCode;
  }

  public final int hashCode() {
    return this.countryCode.hashCode();
  }

  @NotNull
  public final String toString() {
    return "LethalityNotCompliant(tmsCountryCode=" + this.countryCode + ")";
  }

  /**
   * Only the code's name string is written; the flag argument is ignored.
   */
  public final void writeToParcel(@NotNull Parcel parcel, int flag) {
    parcel.writeString(this.countryCode.name());
  }
}
