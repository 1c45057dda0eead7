// Stand-in for Stripe Android 21.x's ManualEntryScreenKt (Financial Connections' manual entry screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.financialconnections.features.manualentry;

import kotlin.Unit;

public final class ManualEntryScreenKt {
  private ManualEntryScreenKt() {}

  public static Object k(boolean p0, boolean p1, kotlin.jvm.functions.Function0 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }
  public static Object c(kotlin.jvm.functions.Function1 p0, com.stripe.android.financialconnections.presentation.Async.Fail p1) {
    return Unit.INSTANCE;
  }
  public static Object i(String p0, Integer p1, String p2, Integer p3, String p4, Integer p5, boolean p6, com.stripe.android.financialconnections.presentation.Async p7, com.stripe.android.financialconnections.presentation.Async p8, kotlin.jvm.functions.Function1 p9, kotlin.jvm.functions.Function1 p10, kotlin.jvm.functions.Function1 p11, kotlin.jvm.functions.Function0 p12, kotlin.jvm.functions.Function1 p13, kotlin.jvm.functions.Function0 p14, int p15, int p16, androidx.compose.runtime.Composer p17, int p18) {
    return Unit.INSTANCE;
  }
}
