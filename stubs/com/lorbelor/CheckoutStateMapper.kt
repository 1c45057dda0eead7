// Stand-in for Stripe React Native's mapper of a checkout session's state to the map it sends to JS (the versions
// that build on Stripe Android 21.x+, which no registry here serves). The Checkout stand-in holds no state, so the
// map it gives is empty.
package com.lorbelor

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.stripe.android.checkout.Checkout

object CheckoutStateMapper {
  @JvmStatic fun toMap(checkout: Checkout): WritableMap = Arguments.createMap()
}
