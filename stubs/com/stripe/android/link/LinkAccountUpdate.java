// Stand-in for Stripe Android 21.x's LinkAccountUpdate (Link's account update; not served: stripe-android stops at 20.47.3): its value,
// which the tree's lambdas hold, no member called.
package com.stripe.android.link;

public abstract class LinkAccountUpdate {
  public static final class Value extends LinkAccountUpdate {}
}
