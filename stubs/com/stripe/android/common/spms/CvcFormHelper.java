// Stand-in for Stripe Android 21.x's CvcFormHelper (the saved card's CVC form helper; not served: stripe-android stops at 20.47.3): its state
// type, which the tree's lambda holds, no member called.
package com.stripe.android.common.spms;

public interface CvcFormHelper {
  final class State {}
}
