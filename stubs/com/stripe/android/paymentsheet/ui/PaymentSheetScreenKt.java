// Stand-in for Stripe Android 21.x's PaymentSheetScreenKt (PaymentSheet's screen; not served: stripe-android stops at 20.47.3): the member the tree's
// lambda calls under its build-time name; it does nothing.
package com.stripe.android.paymentsheet.ui;

import com.stripe.android.paymentsheet.databinding.StripeFragmentPrimaryButtonContainerBinding;
import kotlin.Unit;

public final class PaymentSheetScreenKt {
  private PaymentSheetScreenKt() {}

  public static Object e(Object p0, Object p1, StripeFragmentPrimaryButtonContainerBinding p2) {
    return Unit.INSTANCE;
  }
}
