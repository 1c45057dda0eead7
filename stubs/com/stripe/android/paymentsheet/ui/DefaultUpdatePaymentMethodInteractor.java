// Stand-in for Stripe Android 21.x's DefaultUpdatePaymentMethodInteractor (PaymentSheet's update payment method interactor; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.paymentsheet.ui;

import kotlin.Unit;

public final class DefaultUpdatePaymentMethodInteractor {
  private DefaultUpdatePaymentMethodInteractor() {}

  public static Object b(DefaultUpdatePaymentMethodInteractor p0, Boolean p1) {
    return Unit.INSTANCE;
  }

  public static Object a(DefaultUpdatePaymentMethodInteractor p0, com.stripe.android.paymentsheet.CardUpdateParams p1) {
    return Unit.INSTANCE;
  }

  public static Object e(DefaultUpdatePaymentMethodInteractor p0, com.stripe.android.paymentsheet.CardUpdateParams p1) {
    return Unit.INSTANCE;
  }
}
