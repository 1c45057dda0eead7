// Stand-in for Stripe Android 21.x's LinkScreenContentKt (Link's screen content; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.link;

import kotlin.Unit;

public final class LinkScreenContentKt {
  private LinkScreenContentKt() {}

  public static Object a(com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState p0, com.stripe.android.link.ScreenState p1, com.stripe.android.link.ui.LinkAppBarState p2, com.stripe.android.paymentsheet.analytics.EventReporter p3, kotlinx.coroutines.flow.SharedFlow p4, kotlin.jvm.functions.Function1 p5, kotlin.jvm.functions.Function0 p6, kotlin.jvm.functions.Function0 p7, kotlin.jvm.functions.Function2 p8, kotlin.jvm.functions.Function0 p9, kotlin.jvm.functions.Function1 p10, kotlin.jvm.functions.Function0 p11, kotlin.jvm.functions.Function1 p12, kotlin.jvm.functions.Function1 p13, kotlin.jvm.functions.Function0 p14, kotlin.jvm.functions.Function0 p15, int p16, int p17, androidx.compose.runtime.Composer p18, int p19) {
    return Unit.INSTANCE;
  }
}
