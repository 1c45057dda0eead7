// Stand-in for Stripe Android 21.x's SavedPaymentMethodConfirmInteractor (the served 20.47.3 has none): its factory,
// which the tree's lambdas pass on.
package com.stripe.android.paymentsheet.verticalmode;

public interface SavedPaymentMethodConfirmInteractor {
  interface Factory {}
}
