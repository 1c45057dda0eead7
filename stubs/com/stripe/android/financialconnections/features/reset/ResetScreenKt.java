// Stand-in for Stripe Android 21.x's ResetScreenKt (Financial Connections' reset screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.reset;

import kotlin.Unit;

public final class ResetScreenKt {
  private ResetScreenKt() {}

  public static Object d(kotlin.jvm.functions.Function1 p0, com.stripe.android.financialconnections.presentation.Async.Fail p1) {
    return Unit.INSTANCE;
  }
}
