// Stand-in for Stripe Android 21.x's TapToAddErrorMessage (Tap to Add's error message; not served: stripe-android stops at 20.47.3): the
// type the tree's lambdas hold, no member called.
package com.stripe.android.common.taptoadd;

public final class TapToAddErrorMessage {}
