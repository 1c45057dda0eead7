// Stand-in for Stripe Android 21.x's ComposableSingletons$ExitModalKt (Financial Connections' exit modal lambdas; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.exit;

import kotlin.Unit;

public final class ComposableSingletons$ExitModalKt {
  private ComposableSingletons$ExitModalKt() {}

  public static Object c() {
    return Unit.INSTANCE;
  }

  public static Object f() {
    return Unit.INSTANCE;
  }
}
