/*
 * Serializable, parcelable BodyEntry carrying an image with its id and alt text.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.financialconnections.model.Image
import kotlinx.serialization.Serializable

@Serializable
data class Image2(
  val id: String,
  val image: Image,
  val alt: String
) : BodyEntry(), Parcelable {
  /**
   * Writes id, image, then alt; the CREATOR has to read them back in this same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    image.writeToParcel(parcel, flags)
    parcel.writeString(alt)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun toString(): String = "Image(id=$id, image=$image, alt=$alt)"

  companion object {
    @kotlin.jvm.JvmField
    val CREATOR: Parcelable.Creator<Image2> = ParcelCreatorByType(22.toByte())
  }
}
