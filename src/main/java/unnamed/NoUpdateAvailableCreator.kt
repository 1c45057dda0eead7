package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.CountryCode

/**
 * The shared parcel creator of the firmware update renderings and the pairing result; [type]
 * selects the class, as each caller passes it: 0 FirmwareCountryInfo, 2 NoUpdateAvailable,
 * 7 UpdateFinished, 15 GeneralPairing. Each case reads what that class's writeToParcel writes.
 * Written from its callers.
 */
class NoUpdateAvailableCreator<T>(@JvmField val type: Byte) : Parcelable.Creator<T> {

  @Suppress("UNCHECKED_CAST")
  override fun createFromParcel(parcel: Parcel): T = when (type.toInt()) {
    0 -> FirmwareCountryInfo(parcel.readString(), parcel.readCountryCode())
    2 -> NoUpdateAvailable(parcel.readString(), parcel.readCountryCode())
    7 -> UpdateFinished(parcel.readString(), parcel.readCountryCode())
    15 -> GeneralPairing(parcel.readInt() != 0)
    else -> throw IllegalArgumentException("No parcel creator for type $type")
  } as T

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<T?> = when (type.toInt()) {
    0 -> arrayOfNulls<FirmwareCountryInfo>(size)
    2 -> arrayOfNulls<NoUpdateAvailable>(size)
    7 -> arrayOfNulls<UpdateFinished>(size)
    15 -> arrayOfNulls<GeneralPairing>(size)
    else -> throw IllegalArgumentException("No parcel creator for type $type")
  } as Array<T?>

  /** A null country was written as 0; else 1 and the constant's name. */
  private fun Parcel.readCountryCode(): CountryCode? =
    if (readInt() == 0) null else CountryCode.valueOf(readString()!!)
}
