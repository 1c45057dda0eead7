// Stand-in for Stripe Android 21.x's IntentConfirmationChallengeActivity (not served: stripe-android stops at
// 20.47.3): its web view error lambda, which the tree's error handler calls under its build-time name; it does
// nothing.
package com.stripe.android.challenge.confirmation;

public final class IntentConfirmationChallengeActivity {
  public static void i(IntentConfirmationChallengeActivity activity, WebViewError error) {
  }
}
