/*
 * Serializable, Parcelable header of four optional fields whose toString names it Header.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.financialconnections.model.Image
import kotlinx.serialization.Serializable

@Serializable
data class Header2(
  val title: String? = null,
  val subtitle: String? = null,
  val icon: Image? = null,
  val alignment:Alignment? = null,
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Header2> = ParcelCreatorByType(28.toByte())
  }

  override fun describeContents(): Int = 0

  override fun toString(): String =
    "Header(title=$title, subtitle=$subtitle, icon=$icon, alignment=$alignment)"

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(title)
    parcel.writeString(subtitle)
    // Each nullable object is preceded by a 0/1 presence int, so a reader must check that int
    // before reading the icon or the alignment name.
    if(icon == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      icon.writeToParcel(parcel, flags)
    }
    if(alignment == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Alignment is stored as its name string rather than as the whole object.
      parcel.writeString(alignment.name)
    }
  }
}
