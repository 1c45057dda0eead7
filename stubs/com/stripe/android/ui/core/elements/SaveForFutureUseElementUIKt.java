// Stand-in for Stripe Android 21.x's SaveForFutureUseElementUIKt (the save-for-future-use checkbox; not served: stripe-android stops at 20.47.3): the
// member the tree's lambda calls under its build-time name; it does nothing.
package com.stripe.android.ui.core.elements;

import kotlin.Unit;

public final class SaveForFutureUseElementUIKt {
  private SaveForFutureUseElementUIKt() {}

  public static Object b(SaveForFutureUseController p0, Object p1, Boolean p2) {
    return Unit.INSTANCE;
  }
}
