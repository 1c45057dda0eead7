// Stand-in for Stripe Android 21.x's PaymentMethodScreenKt (Link's payment method screen; not served: stripe-android
// stops at 20.47.3): the composable lambda the tree's dispatcher calls under its build-time name; it draws nothing.
package com.stripe.android.link.ui.paymentmenthod;

import kotlin.Unit;

public final class PaymentMethodScreenKt {
  private PaymentMethodScreenKt() {}

  public static Object g(String p0, PaymentMethodState p1, kotlin.jvm.functions.Function1 p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }

  public static Object f(Object p0, kotlin.jvm.functions.Function0 p1) {
    return Unit.INSTANCE;
  }

  public static Object a(PaymentMethodState p0, kotlin.jvm.functions.Function1 p1, kotlin.jvm.functions.Function0 p2, kotlin.jvm.functions.Function0 p3, int p4, androidx.compose.runtime.Composer p5, int p6) {
    return Unit.INSTANCE;
  }
}
