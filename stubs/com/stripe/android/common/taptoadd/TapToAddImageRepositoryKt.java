// Stand-in for Stripe Android 21.x's TapToAddImageRepositoryKt (Tap to Add's card image repository; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.common.taptoadd;

import kotlin.Unit;

public final class TapToAddImageRepositoryKt {
  private TapToAddImageRepositoryKt() {}

  public static Object a() {
    return Unit.INSTANCE;
  }
}
