// Stand-in for Stripe Android 21.x's ErrorContentKt (Financial Connections' error content; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.financialconnections.features.common;

import kotlin.Unit;

public final class ErrorContentKt {
  private ErrorContentKt() {}

  public static Object a(kotlin.jvm.functions.Function2 p0, String p1, String p2, kotlin.Pair p3, kotlin.Pair p4, int p5, int p6, androidx.compose.runtime.Composer p7, int p8) {
    return Unit.INSTANCE;
  }

  public static Object j(kotlin.jvm.functions.Function2 p0, String p1, String p2, Object p3) {
    return Unit.INSTANCE;
  }

  public static Object t(com.stripe.android.financialconnections.exception.AccountNumberRetrievalError p0, kotlin.jvm.functions.Function0 p1, kotlin.jvm.functions.Function0 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }

  public static Object c(com.stripe.android.financialconnections.exception.InstitutionPlannedDowntimeError p0, kotlin.jvm.functions.Function0 p1, kotlin.jvm.functions.Function0 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }

  public static Object p(com.stripe.android.financialconnections.exception.InstitutionUnplannedDowntimeError p0, kotlin.jvm.functions.Function0 p1, kotlin.jvm.functions.Function0 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }
}
