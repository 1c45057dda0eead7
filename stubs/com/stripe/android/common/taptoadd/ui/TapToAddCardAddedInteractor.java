// Stand-in for Stripe Android 21.x's TapToAddCardAddedInteractor (Tap to Add's card added screen; not served: stripe-android stops at
// 20.47.3): the state type the tree's lambdas hold, no member called.
package com.stripe.android.common.taptoadd.ui;

public interface TapToAddCardAddedInteractor {
  final class State {}
}
