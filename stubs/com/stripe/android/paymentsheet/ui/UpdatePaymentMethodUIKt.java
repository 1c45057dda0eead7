// Stand-in for Stripe Android 21.x's UpdatePaymentMethodUIKt (PaymentSheet's update payment method screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.paymentsheet.ui;

import kotlin.Unit;

public final class UpdatePaymentMethodUIKt {
  private UpdatePaymentMethodUIKt() {}

  public static Object r(UpdatePaymentMethodInteractor p0) {
    return Unit.INSTANCE;
  }

  public static Object q(UpdatePaymentMethodInteractor p0) {
    return Unit.INSTANCE;
  }

  public static Object s(UpdatePaymentMethodInteractor p0, int p1, androidx.compose.runtime.Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object o(UpdatePaymentMethodInteractor p0, int p1, androidx.compose.runtime.Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object j(UpdatePaymentMethodInteractor p0, int p1, androidx.compose.runtime.Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object g(String p0, String p1, int p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }
}
