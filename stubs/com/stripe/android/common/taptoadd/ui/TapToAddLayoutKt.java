// Stand-in for Stripe Android 21.x's TapToAddLayoutKt (Tap to Add's screen layout; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.common.taptoadd.ui;

import kotlin.Unit;

public final class TapToAddLayoutKt {
  private TapToAddLayoutKt() {}

  public static Object k() {
    return Unit.INSTANCE;
  }
}
