// Stand-in for Stripe Android 21.x's AddPaymentMethodMenuKt (Link wallet's add payment method menu; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.link.ui.wallet;

import kotlin.Unit;

public final class AddPaymentMethodMenuKt {
  private AddPaymentMethodMenuKt() {}

  public static Object a(androidx.compose.ui.Modifier p0, java.util.List p1, kotlin.jvm.functions.Function1 p2, int p3, int p4, androidx.compose.runtime.Composer p5, int p6) {
    return Unit.INSTANCE;
  }
}
