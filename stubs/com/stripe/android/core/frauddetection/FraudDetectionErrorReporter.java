// Stand-in for Stripe Android 21.x's FraudDetectionErrorReporter (not served: stripe-android stops at 20.47.3): the
// interface the tree's helper implements, with its one member.
package com.stripe.android.core.frauddetection;

import com.stripe.android.core.exception.StripeException;

public interface FraudDetectionErrorReporter {
  void reportFraudDetectionError(StripeException stripeException);
}
