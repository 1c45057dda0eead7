// Stand-in for Stripe Android 21.x's SetAsDefaultPaymentMethodElementUIKt (the set-as-default checkbox; not served: stripe-android stops at 20.47.3): the
// member the tree's lambda calls under its build-time name; it does nothing.
package com.stripe.android.ui.core.elements;

import kotlin.Unit;

public final class SetAsDefaultPaymentMethodElementUIKt {
  private SetAsDefaultPaymentMethodElementUIKt() {}

  public static Object b(SetAsDefaultPaymentMethodController p0, Object p1, Boolean p2) {
    return Unit.INSTANCE;
  }
}
