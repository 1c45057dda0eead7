// Stand-in for Stripe Android 21.x's ComposableSingletons$LoadingContentKt (Financial Connections' loading content lambdas; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.common;

import kotlin.Unit;

public final class ComposableSingletons$LoadingContentKt {
  private ComposableSingletons$LoadingContentKt() {}

  public static Object b() {
    return Unit.INSTANCE;
  }

  public static Object l() {
    return Unit.INSTANCE;
  }

  public static Object p() {
    return Unit.INSTANCE;
  }
}
