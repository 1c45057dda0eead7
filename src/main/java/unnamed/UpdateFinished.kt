/*
 * A parcelable update result labelled by its firmware version. It writes the version, then a 0 or
 * 1 flag telling whether a country code follows, then that code's name, so a null code writes only
 * the flag.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.CountryCode
import kotlin.jvm.JvmField

data class UpdateFinished(
  val ptsFirmwareVersion: String?,
  val tmsCountryCode: CountryCode?
) : LabeledParcelable() {

  override fun getLabel(): String? = ptsFirmwareVersion

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    i: Int
  ) = with(parcel) {
    writeString(ptsFirmwareVersion)
    when (tmsCountryCode) {
      null -> writeInt(0)
      else -> {
        writeInt(1)
        writeString(tmsCountryCode.name)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateFinished> = NoUpdateAvailableCreator(7)
  }
}
