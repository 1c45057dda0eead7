// Stand-in for Stripe Android 21.x's ComposableSingletons$TopAppBarKt (Financial Connections' top app bar lambdas; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.ui.components;

import kotlin.Unit;

public final class ComposableSingletons$TopAppBarKt {
  private ComposableSingletons$TopAppBarKt() {}

  public static Object b() {
    return Unit.INSTANCE;
  }

  public static Object f() {
    return Unit.INSTANCE;
  }
}
