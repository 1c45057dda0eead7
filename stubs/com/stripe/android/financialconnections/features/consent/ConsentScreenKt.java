// Stand-in for Stripe Android 21.x's ConsentScreenKt (Financial Connections' consent screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.consent;

import kotlin.Unit;

public final class ConsentScreenKt {
  private ConsentScreenKt() {}

  public static Object f(kotlin.jvm.functions.Function1 p0, com.stripe.android.financialconnections.presentation.Async.Fail p1) {
    return Unit.INSTANCE;
  }

  public static Object g(String p0, kotlin.jvm.functions.Function1 p1) {
    return Unit.INSTANCE;
  }
}
