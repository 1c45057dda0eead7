// Stand-in for Stripe Android 21.x's payment element API (not served: stripe-android stops at 20.47.3): the types
// that the tree's Dagger factories name.
package com.stripe.android.paymentelement

fun interface CreateCardPresentSetupIntentCallback {
  suspend fun createCardPresentSetupIntent(): String
}

fun interface AnalyticEventCallback {
  fun onEvent(event: String)
}

class EmbeddedPaymentElement {
  class Configuration
}
