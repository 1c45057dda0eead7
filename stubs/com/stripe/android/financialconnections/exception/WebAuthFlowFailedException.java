// Stand-in for Stripe Android 21.x's WebAuthFlowFailedException (Financial Connections' failed web auth flow; not served: stripe-android stops at 20.47.3):
// only the type.
package com.stripe.android.financialconnections.exception;

public final class WebAuthFlowFailedException extends Exception {
}
