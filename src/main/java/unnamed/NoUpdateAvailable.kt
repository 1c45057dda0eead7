/*
 * Parcelable result holding an optional firmware version, which also serves as its label, and an
 * optional country code.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.CountryCode

internal data class NoUpdateAvailable(
  val ptsFirmwareVersion: String?,
  val tmsCountryCode: CountryCode?
) : LabeledParcelable() {

  override fun getLabel(): String? = ptsFirmwareVersion

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(ptsFirmwareVersion)
    // The country code is written as a 0/1 presence flag, followed by its name only when present.
    if (tmsCountryCode == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(tmsCountryCode.name)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NoUpdateAvailable> = NoUpdateAvailableCreator(2.toByte())
  }
}
