// Stand-in for Stripe Android 21.x's SuccessScreenKt (Financial Connections' success screen; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.success;

import kotlin.Unit;

public final class SuccessScreenKt {
  private SuccessScreenKt() {}

  public static Object b() {
    return Unit.INSTANCE;
  }
}
