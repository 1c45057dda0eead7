// Stand-in for Stripe Android 21.x's AddressFieldConfiguration (the address element's field configuration; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.uicore.elements;

import kotlin.Unit;

public final class AddressFieldConfiguration {
  private AddressFieldConfiguration() {}

  public static Object a() {
    return Unit.INSTANCE;
  }
}
