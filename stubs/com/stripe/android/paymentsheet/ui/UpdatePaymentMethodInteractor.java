// Stand-in for Stripe Android 21.x's UpdatePaymentMethodInteractor (PaymentSheet's update payment method screen's
// interactor; not served: stripe-android stops at 20.47.3): the type the tree's lambdas hold, no member called.
package com.stripe.android.paymentsheet.ui;

public interface UpdatePaymentMethodInteractor {}
