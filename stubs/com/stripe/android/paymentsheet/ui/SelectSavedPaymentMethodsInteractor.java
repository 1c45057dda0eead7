// Stand-in for Stripe Android 21.x's SelectSavedPaymentMethodsInteractor (PaymentSheet's saved payment method
// picker; not served: stripe-android stops at 20.47.3): only the types.
package com.stripe.android.paymentsheet.ui;

public interface SelectSavedPaymentMethodsInteractor {
  final class State {
  }
}
