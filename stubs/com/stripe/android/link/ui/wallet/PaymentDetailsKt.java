// Stand-in for Stripe Android 21.x's PaymentDetailsKt (Link wallet's payment details row; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.link.ui.wallet;

import kotlin.Unit;

public final class PaymentDetailsKt {
  private PaymentDetailsKt() {}

  public static Object c(boolean p0, boolean p1, kotlin.jvm.functions.Function0 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }

  public static Object d(androidx.compose.foundation.layout.RowScope p0, kotlin.jvm.functions.Function2 p1, String p2, String p3, androidx.compose.ui.Modifier p4, int p5, int p6, androidx.compose.runtime.Composer p7, int p8) {
    return Unit.INSTANCE;
  }
}
