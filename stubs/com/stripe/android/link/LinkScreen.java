// Stand-in for Stripe Android 21.x's LinkScreen (a Link screen; not served: stripe-android stops at 20.47.3): the
// type the tree's lambdas hold, and its update-card screen's billing details flow that they pass on; no member called.
package com.stripe.android.link;

public abstract class LinkScreen {
  public static final class UpdateCard {
    private UpdateCard() {}

    public static final class BillingDetailsUpdateFlow {
      private BillingDetailsUpdateFlow() {}
    }
  }
}
