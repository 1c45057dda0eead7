// Stand-in for Stripe Android 21.x's AttachPaymentScreenKt (Financial Connections' attach payment screen; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.attachpayment;

import kotlin.Unit;

public final class AttachPaymentScreenKt {
  private AttachPaymentScreenKt() {}

  public static Object e() {
    return Unit.INSTANCE;
  }
}
