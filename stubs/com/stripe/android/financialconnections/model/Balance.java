// Stand-in for Stripe Android 21.x's Balance (Financial Connections' account balance model; not served: stripe-android stops at 20.47.3): the
// members the tree's supplier calls under their build-time names; each does nothing.
package com.stripe.android.financialconnections.model;

import kotlin.Unit;

public final class Balance {
  public static Object a() {
    return Unit.INSTANCE;
  }

  public static Object b() {
    return Unit.INSTANCE;
  }

  public static final class Type {
    public static Object a() {
      return Unit.INSTANCE;
    }
  }
}
