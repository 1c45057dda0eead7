// Stand-in for Stripe Android 21.x's CurrencyOption (a currency the selector offers; not served: stripe-android stops
// at 20.47.3): the type the tree's lambdas hold, no member called.
package com.stripe.android.paymentsheet.verticalmode;

public final class CurrencyOption {}
