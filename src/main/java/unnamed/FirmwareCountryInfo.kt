/*
 * Parcels an optional firmware version and country code, and labels itself by the firmware
 * version.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.CountryCode

data class FirmwareCountryInfo(
  val firmwareVersion: String?,
  val countryCode: CountryCode?,
) : LabeledParcelable() {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    dest.writeString(firmwareVersion)
    val countryCode = this.countryCode
    // A 0 flag marks a null code and a 1 flag is followed by the enum name, so readers must
    // consume the string, then the flag, then the name only after a 1.
    if (countryCode == null) {
      dest.writeInt(0)
      return
    }
    dest.writeInt(1)
    dest.writeString(countryCode.name)
  }

  override fun getLabel(): String? = firmwareVersion

  override fun toString(): String =
    "CheckingForUpdates(ptsFirmwareVersion=$firmwareVersion, tmsCountryCode=$countryCode)"

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FirmwareCountryInfo> = NoUpdateAvailableCreator(0)
  }
}
