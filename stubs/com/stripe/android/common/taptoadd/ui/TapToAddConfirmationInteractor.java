// Stand-in for Stripe Android 21.x's TapToAddConfirmationInteractor (Tap to Add's confirmation screen; not served: stripe-android stops at
// 20.47.3): the state type the tree's lambdas hold, no member called.
package com.stripe.android.common.taptoadd.ui;

public interface TapToAddConfirmationInteractor {
  final class State {}
}
