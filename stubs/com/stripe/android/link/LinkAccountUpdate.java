// Stand-in for Stripe Android 21.x's LinkAccountUpdate (an update of the Link account; not served: stripe-android stops at 20.47.3): the
// types the tree's lambdas hold, no member called.
package com.stripe.android.link;

public interface LinkAccountUpdate {
  final class Value implements LinkAccountUpdate {}
}
