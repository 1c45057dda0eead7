// Stand-in for Stripe Android 21.x's ComposableSingletons$LayoutKt (Financial Connections' layout lambdas; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.ui.theme;

import kotlin.Unit;

public final class ComposableSingletons$LayoutKt {
  private ComposableSingletons$LayoutKt() {}

  public static Object c() {
    return Unit.INSTANCE;
  }

  public static Object h() {
    return Unit.INSTANCE;
  }

  public static Object k() {
    return Unit.INSTANCE;
  }
}
