/*
 * Parcelable reader state holding optional expiration details.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cardreaders.ExpirationDetails

public data class EmvStoreAndForwardReady(
  @JvmField
  public val expirationDetails: ExpirationDetails?
) : ReaderConnected() {
  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The layout is a flag int, 0 for absent and 1 for present, followed only when present by the
    // details' own parcel form; the creator must read it in the same order.
    if (expirationDetails == null) {
      parcel.writeInt(0)
      return
    }
    parcel.writeInt(1)
    expirationDetails.writeToParcel(parcel, flags)
  }

  public override fun describeContents(): Int = 0

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<EmvStoreAndForwardReady> = IndexedParcelCreator(4.toByte()) as Parcelable.Creator<EmvStoreAndForwardReady>
  }
}
