// Stand-in for Stripe Android 21.x's SharedElementScopeKt (Tap to Add's shared element scope; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.common.taptoadd.ui;

import kotlin.Unit;

public final class SharedElementScopeKt {
  private SharedElementScopeKt() {}

  public static Object a() {
    return Unit.INSTANCE;
  }
}
