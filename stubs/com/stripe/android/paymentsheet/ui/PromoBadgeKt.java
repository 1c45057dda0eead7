// Stand-in for Stripe Android 21.x's PromoBadgeKt (PaymentSheet's promo badge; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.paymentsheet.ui;

import kotlin.Unit;

public final class PromoBadgeKt {
  private PromoBadgeKt() {}

  public static Object b(boolean p0, androidx.compose.ui.Modifier p1, boolean p2, String p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }

  public static Object c(boolean p0, kotlin.jvm.functions.Function2 p1, int p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }
}
