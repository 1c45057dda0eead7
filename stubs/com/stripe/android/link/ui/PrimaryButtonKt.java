// Stand-in for Stripe Android 21.x's link PrimaryButtonKt (Link's primary button; not served: stripe-android stops at
// 20.47.3, whose link module has no such facade): the two semantics blocks the tree's merged FunctionDispatcher2 calls
// under their build-time names; each does nothing.
package com.stripe.android.link.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

public final class PrimaryButtonKt {
  private PrimaryButtonKt() {}

  public static Unit a(SemanticsPropertyReceiver receiver) {
    return Unit.INSTANCE;
  }

  public static Unit f(SemanticsPropertyReceiver receiver) {
    return Unit.INSTANCE;
  }
}
