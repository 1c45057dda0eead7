// Stand-in for Stripe Android 21.x's CashBalance (Financial Connections' cash balance model; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.model;

import kotlin.Unit;

public final class CashBalance {
  private CashBalance() {}

  public static Object a() {
    return Unit.INSTANCE;
  }
}
