package unnamed

import android.os.Parcel
import android.os.Parcelable

/** Three optional strings in a Parcel (ParcelCreator's last variant reads it back). */
data class ParcelableItem(val first: String?, val second: String?, val third: String?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(first)
    parcel.writeString(second)
    parcel.writeString(third)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ParcelableItem> = ParcelCreator(5) as Parcelable.Creator<ParcelableItem>
  }
}
