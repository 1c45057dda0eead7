// Stand-in for Stripe Android 21.x's CurrencySelectorViewModel (the checkout session's currency selector; not served:
// stripe-android stops at 20.47.3): the type the tree's lambda holds, no member called.
package com.stripe.android.checkout;

public final class CurrencySelectorViewModel {}
