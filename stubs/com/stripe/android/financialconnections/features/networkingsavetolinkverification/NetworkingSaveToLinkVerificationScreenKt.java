// Stand-in for Stripe Android 21.x's NetworkingSaveToLinkVerificationScreenKt (Financial Connections' save to Link verification screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.networkingsavetolinkverification;

import kotlin.Unit;

public final class NetworkingSaveToLinkVerificationScreenKt {
  private NetworkingSaveToLinkVerificationScreenKt() {}

  public static Object i(kotlin.jvm.functions.Function1 p0, com.stripe.android.financialconnections.presentation.Async.Fail p1) {
    return Unit.INSTANCE;
  }

  public static Object e(kotlin.jvm.functions.Function1 p0, com.stripe.android.financialconnections.presentation.Async.Fail p1) {
    return Unit.INSTANCE;
  }
}
