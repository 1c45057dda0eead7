// Stand-in for Stripe Android 21.x's WebViewError (the intent confirmation challenge's web view error; not served:
// stripe-android stops at 20.47.3): only the type, which the tree's error handler receives.
package com.stripe.android.challenge.confirmation;

public final class WebViewError {
}
