// Stand-in for Stripe Android 21.x's CardDetailsUIKt (PaymentSheet's card details editor; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.paymentsheet.ui;

import kotlin.Unit;

public final class CardDetailsUIKt {
  private CardDetailsUIKt() {}

  public static Object n(String p0, CardBrandChoice p1, java.util.List p2, boolean p3, int p4, kotlin.jvm.functions.Function1 p5, boolean p6, int p7, androidx.compose.runtime.Composer p8, int p9) {
    return Unit.INSTANCE;
  }

  public static Object c(CardBrandChoice p0, java.util.List p1, kotlin.jvm.functions.Function1 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }
}
