// Stand-in for Stripe Android 21.x's SameAsShippingElementUIKt (the same-as-shipping checkbox; not served: stripe-android stops at 20.47.3): the member the
// tree's lambda calls under its build-time name; it does nothing.
package com.stripe.android.uicore.elements;

import kotlin.Unit;

public final class SameAsShippingElementUIKt {
  private SameAsShippingElementUIKt() {}

  public static Object a(SameAsShippingController p0, Object p1, Boolean p2) {
    return Unit.INSTANCE;
  }
}
