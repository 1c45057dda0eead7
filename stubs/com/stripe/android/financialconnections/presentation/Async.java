// Stand-in for Stripe Android 21.x's Financial Connections Async (a pane's loading state; not served: stripe-android
// stops at 20.47.3): the failed state the tree's lambdas hold, no member called.
package com.stripe.android.financialconnections.presentation;

public abstract class Async {
  public static final class Fail extends Async {}
}
