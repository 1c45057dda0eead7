// Stand-in for Stripe Android 21.x's LinkContentKt (Link's content screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.link.ui;

import kotlin.Unit;

/**
 * Each member ignores its account, scope, callbacks and Composer and returns Unit.INSTANCE, so
 * none of Link's content is composed or launched here, unlike Stripe Android, where these lambdas
 * draw Link's screens.
 */
public final class LinkContentKt {
  private LinkContentKt() {}

  public static Object r(com.stripe.android.link.model.LinkAccount p0, kotlin.jvm.functions.Function1 p1, int p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }

  public static Object c(com.stripe.android.link.model.LinkAccount p0, kotlin.jvm.functions.Function1 p1, int p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }
  public static Object d(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function3 p1, kotlinx.coroutines.CoroutineScope p2, kotlin.jvm.functions.Function1 p3, unnamed.ContextAwareBase p4, kotlin.jvm.functions.Function1 p5, com.stripe.android.link.ui.LinkAppBarState p6, kotlin.jvm.functions.Function0 p7, kotlin.jvm.functions.Function0 p8, kotlin.jvm.functions.Function0 p9, kotlin.jvm.functions.Function2 p10, kotlin.jvm.functions.Function1 p11, kotlin.jvm.functions.Function1 p12, kotlin.jvm.functions.Function1 p13, kotlin.jvm.functions.Function0 p14, com.stripe.android.link.LinkScreen p15, androidx.compose.runtime.Composer p16, int p17) {
    return Unit.INSTANCE;
  }

  public static Object h(String p0, com.stripe.android.link.LinkScreen.UpdateCard.BillingDetailsUpdateFlow p1, kotlin.jvm.functions.Function1 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }

  public static Object j(kotlin.jvm.functions.Function1 p0, kotlin.jvm.functions.Function1 p1, kotlin.jvm.functions.Function1 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }

  public static Object p(kotlinx.coroutines.CoroutineScope p0, Object p1, Object p2) {
    return Unit.INSTANCE;
  }
}
