// Stand-in for Stripe Android 21.x's CardScanLauncher (the card scan launcher; not served: stripe-android stops at 20.47.3): the type the
// tree's lambdas hold, no member called.
package com.stripe.android.ui.core.cardscan;

public final class CardScanLauncher {}
