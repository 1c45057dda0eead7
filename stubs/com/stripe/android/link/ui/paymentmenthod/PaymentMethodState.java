// Stand-in for Stripe Android 21.x's PaymentMethodState (Link's payment method screen state; not served: stripe-android
// stops at 20.47.3): the type the tree's lambdas hold, no member called.
package com.stripe.android.link.ui.paymentmenthod;

public final class PaymentMethodState {}
