// Stand-in for Stripe Android 21.x's PaymentMethodMessagePromotionsHelper (payment method messaging promotions; not served: stripe-android
// stops at 20.47.3): the type the tree's lambdas hold, no member called.
package com.stripe.android.paymentsheet.repositories;

public interface PaymentMethodMessagePromotionsHelper {}
