// Stand-in for Stripe Android 21.x's ComposableSingletons$ErrorContentKt (Financial Connections' error content lambdas; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.common;

import kotlin.Unit;

public final class ComposableSingletons$ErrorContentKt {
  private ComposableSingletons$ErrorContentKt() {}

  public static Object b() {
    return Unit.INSTANCE;
  }

  public static Object f() {
    return Unit.INSTANCE;
  }

  public static Object g() {
    return Unit.INSTANCE;
  }

  public static Object h() {
    return Unit.INSTANCE;
  }
}
