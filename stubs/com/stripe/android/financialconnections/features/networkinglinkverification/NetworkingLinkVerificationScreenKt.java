// Stand-in for Stripe Android 21.x's NetworkingLinkVerificationScreenKt (Financial Connections' networking Link verification screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.networkinglinkverification;

import kotlin.Unit;

public final class NetworkingLinkVerificationScreenKt {
  private NetworkingLinkVerificationScreenKt() {}

  public static Object g(kotlin.jvm.functions.Function1 p0, com.stripe.android.financialconnections.presentation.Async.Fail p1) {
    return Unit.INSTANCE;
  }

  public static Object c(kotlin.jvm.functions.Function1 p0, com.stripe.android.financialconnections.presentation.Async.Fail p1) {
    return Unit.INSTANCE;
  }
}
