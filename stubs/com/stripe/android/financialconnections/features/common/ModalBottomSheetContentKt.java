// Stand-in for Stripe Android 21.x's ModalBottomSheetContentKt (Financial Connections' modal bottom sheet content; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.common;

import kotlin.Unit;

public final class ModalBottomSheetContentKt {
  private ModalBottomSheetContentKt() {}

  public static Object j(kotlin.jvm.functions.Function1 p0, String p1, com.stripe.android.financialconnections.ui.TextResource p2, kotlin.jvm.functions.Function0 p3, androidx.compose.ui.Modifier p4, kotlin.jvm.functions.Function3 p5, int p6, int p7, androidx.compose.runtime.Composer p8, int p9) {
    return Unit.INSTANCE;
  }

  public static Object g(com.stripe.android.financialconnections.model.LegalDetailsNotice p0, kotlin.jvm.functions.Function1 p1, kotlin.jvm.functions.Function0 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }

  public static Object e(com.stripe.android.financialconnections.model.DataAccessNotice p0, kotlin.jvm.functions.Function1 p1, kotlin.jvm.functions.Function0 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }
}
