// Stand-in for Stripe Android 21.x's NoticeSheetKt (Financial Connections' notice sheet; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.financialconnections.features.notice;

import kotlin.Unit;

public final class NoticeSheetKt {
  private NoticeSheetKt() {}

  public static Object d(NoticeSheetState.NoticeSheetContent p0, kotlin.jvm.functions.Function1 p1, kotlin.jvm.functions.Function0 p2, kotlin.jvm.functions.Function0 p3, androidx.compose.ui.Modifier p4, int p5, int p6, androidx.compose.runtime.Composer p7, int p8) {
    return Unit.INSTANCE;
  }
}
