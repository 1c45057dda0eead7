// Stand-in for Stripe Android 21.x's CardBrandChoice (PaymentSheet's card brand choice; not served:
// stripe-android stops at 20.47.3): the type the tree's lambdas hold, no member called.
package com.stripe.android.paymentsheet.ui;

public final class CardBrandChoice {}
