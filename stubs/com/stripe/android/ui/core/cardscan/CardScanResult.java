// Stand-in for Stripe Android 21.x's CardScanResult (the card scan's result; not served: stripe-android stops at 20.47.3): only the type.
package com.stripe.android.ui.core.cardscan;

public interface CardScanResult {
}
