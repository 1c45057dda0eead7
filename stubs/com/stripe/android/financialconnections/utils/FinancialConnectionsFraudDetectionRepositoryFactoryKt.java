// Stand-in for Stripe Android 21.x's Financial Connections fraud detection factory (not served: stripe-android stops at
// 20.47.3): the two lambdas the tree's helper calls under their build-time names. Nothing collects fraud detection data
// here: the first reports it off, the second does nothing.
package com.stripe.android.financialconnections.utils;

import com.stripe.android.core.exception.StripeException;

public final class FinancialConnectionsFraudDetectionRepositoryFactoryKt {
  private FinancialConnectionsFraudDetectionRepositoryFactoryKt() {}

  public static boolean a() {
    return false;
  }

  public static void b(StripeException stripeException) {}
}
