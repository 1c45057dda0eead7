// Stand-in for Stripe Android 21.x's WebViewErrorHandler (not served: stripe-android stops at 20.47.3): its one
// method, under the build-time name the tree's implementation overrides.
package com.stripe.android.challenge.confirmation;

public interface WebViewErrorHandler {
  void d(WebViewError error);
}
