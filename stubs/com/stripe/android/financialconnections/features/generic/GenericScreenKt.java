// Stand-in for Stripe Android 21.x's GenericScreenKt (Financial Connections' generic screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.financialconnections.features.generic;

import kotlin.Unit;

public final class GenericScreenKt {
  private GenericScreenKt() {}

  public static Object c(unnamed.PairItem2 p0, androidx.compose.ui.Modifier p1, kotlin.jvm.functions.Function0 p2, kotlin.jvm.functions.Function0 p3, kotlin.jvm.functions.Function1 p4, int p5, int p6, androidx.compose.runtime.Composer p7, int p8) {
    return Unit.INSTANCE;
  }
}
