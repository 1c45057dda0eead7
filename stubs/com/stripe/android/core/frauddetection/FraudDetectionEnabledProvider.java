// Stand-in for Stripe Android 21.x's FraudDetectionEnabledProvider (not served: stripe-android stops at 20.47.3): the
// interface the tree's helper implements, with its one member.
package com.stripe.android.core.frauddetection;

public interface FraudDetectionEnabledProvider {
  boolean provideFraudDetectionEnabled();
}
