/*
 * Parcelable OfflineBase carrying optional ExpirationDetails, written as an int flag then the
 * details; reading goes through the shared NotReadyStateCreator, which must consume the flag
 * first.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cardreaders.ExpirationDetails

internal data class OfflineStoreAndForward(
  val expirationDetails: ExpirationDetails?
): OfflineBase(), Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val tmpExpirationDetails = this.expirationDetails
    // The leading int is 0 for null and 1 for present, so a reader can tell the two apart before
    // reading any details.
    if (tmpExpirationDetails == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      tmpExpirationDetails.writeToParcel(parcel, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<OfflineStoreAndForward> =
      @Suppress("UNCHECKED_CAST") (NotReadyStateCreator(19) as Parcelable.Creator<OfflineStoreAndForward>)
  }
}
