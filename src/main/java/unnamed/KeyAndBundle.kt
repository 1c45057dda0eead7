/*
 * Carries a compatibility key and a Bundle through a Parcel, with the key written before the
 * bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class KeyAndBundle(
    val compatibilityKey: String,
    val bundle: Bundle
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, i: Int) {
    parcel.writeString(compatibilityKey)
    parcel.writeBundle(bundle)
  }

  companion object {
    /**
     * The creator must read the fields back in that same order.
     */
    @JvmField val CREATOR: BundleParcelableCreator = BundleParcelableCreator()
  }
}
