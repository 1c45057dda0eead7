// Stand-in for Stripe Android 21.x's SuccessContentKt (Financial Connections' success content; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.success;

import kotlin.Unit;

public final class SuccessContentKt {
  private SuccessContentKt() {}

  public static Object u() {
    return Unit.INSTANCE;
  }
}
