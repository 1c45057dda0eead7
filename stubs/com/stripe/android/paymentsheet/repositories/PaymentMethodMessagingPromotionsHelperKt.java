// Stand-in for Stripe Android 21.x's PaymentMethodMessagingPromotionsHelperKt (not served: stripe-android stops at 20.47.3): the member the
// tree's lambda calls under its build-time name; it does nothing.
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import kotlin.Unit;

public final class PaymentMethodMessagingPromotionsHelperKt {
  private PaymentMethodMessagingPromotionsHelperKt() {}

  public static Object a(PaymentMethodMessagePromotionsHelper p0, PaymentMethodMetadata p1, String p2) {
    return Unit.INSTANCE;
  }
}
