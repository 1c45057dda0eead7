// Stand-in for Stripe Android 21.x's FullScreenContentKt (Link's full screen content; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.link.ui;

import kotlin.Unit;

/**
 * Every member ignores all its arguments, including the Composer, and returns Unit.INSTANCE, so no
 * Link screen or bottom sheet is composed here, unlike Stripe Android, whose full screen content
 * draws the current Link screen.
 */
public final class FullScreenContentKt {
  private FullScreenContentKt() {}

  public static Object a(androidx.compose.ui.Modifier p0, com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState p1, com.stripe.android.link.LinkScreen p2, com.stripe.android.link.ui.LinkAppBarState p3, com.stripe.android.paymentsheet.analytics.EventReporter p4, kotlin.jvm.functions.Function0 p5, kotlin.jvm.functions.Function1 p6, kotlin.jvm.functions.Function0 p7, kotlin.jvm.functions.Function1 p8, kotlinx.coroutines.flow.SharedFlow p9, kotlin.jvm.functions.Function1 p10, kotlin.jvm.functions.Function2 p11, kotlin.jvm.functions.Function0 p12, kotlin.jvm.functions.Function1 p13, kotlin.jvm.functions.Function0 p14, kotlin.jvm.functions.Function0 p15, int p16, int p17, androidx.compose.runtime.Composer p18, int p19) {
    return Unit.INSTANCE;
  }
  public static Object e(com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState p0, kotlin.jvm.functions.Function0 p1, androidx.compose.ui.Modifier p2, unnamed.ContextAwareBase p3, com.stripe.android.link.ui.LinkAppBarState p4, com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState p5, kotlin.jvm.functions.Function1 p6, kotlin.jvm.functions.Function2 p7, kotlin.jvm.functions.Function1 p8, kotlin.jvm.functions.Function0 p9, kotlin.jvm.functions.Function0 p10, kotlin.jvm.functions.Function1 p11, kotlin.jvm.functions.Function0 p12, kotlin.jvm.functions.Function0 p13, com.stripe.android.link.LinkScreen p14, unnamed.ValueSetter p15, androidx.compose.runtime.Composer p16, int p17) {
    return Unit.INSTANCE;
  }
}
