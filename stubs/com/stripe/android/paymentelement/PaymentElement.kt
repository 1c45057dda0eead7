// Stand-in for Stripe Android 21.x's payment element API (not served: stripe-android stops at 20.47.3): the types
// that the tree's Dagger factories name.
package com.stripe.android.paymentelement

import android.os.Parcel
import android.os.Parcelable

fun interface CreateCardPresentSetupIntentCallback {
  suspend fun createCardPresentSetupIntent(): String
}

fun interface AnalyticEventCallback {
  fun onEvent(event: String)
}

class EmbeddedPaymentElement {
  class Configuration : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<Configuration> {
        override fun createFromParcel(source: Parcel) = Configuration()

        override fun newArray(size: Int) = arrayOfNulls<Configuration>(size)
      }
    }
  }
}
