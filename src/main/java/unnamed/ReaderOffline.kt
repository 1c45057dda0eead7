/*
 * Parcelable session state holding optional card reader expiration details.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cardreaders.ExpirationDetails

data class ReaderOffline(
    val expirationDetails: ExpirationDetails?,
) : SessionBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int, 0 for null and 1 for present, tells the reader whether expiration details
        // follow.
        if (expirationDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            expirationDetails.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Reading is delegated to a NotReadyStateCreator built with argument 16, unchecked-cast to
         * this type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<ReaderOffline> =
            NotReadyStateCreator(16) as Parcelable.Creator<ReaderOffline>
    }
}
