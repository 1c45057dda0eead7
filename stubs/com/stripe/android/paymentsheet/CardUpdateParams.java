// Stand-in for Stripe Android 21.x's CardUpdateParams (PaymentSheet's card update parameters; not served: stripe-android stops at 20.47.3): the
// type the tree's lambdas hold, no member called.
package com.stripe.android.paymentsheet;

public final class CardUpdateParams {}
