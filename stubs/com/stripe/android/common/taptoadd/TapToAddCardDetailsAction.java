// Stand-in for Stripe Android 21.x's TapToAddCardDetailsAction (Tap to Add's card details action; not served: stripe-android stops at 20.47.3): the members
// the tree's lambda and supplier call under their build-time names; each does nothing.
package com.stripe.android.common.taptoadd;

import kotlin.Unit;

public final class TapToAddCardDetailsAction {
  public static Object a(TapToAddCardDetailsAction p0) {
    return Unit.INSTANCE;
  }

  public static Object c() {
    return Unit.INSTANCE;
  }
}
