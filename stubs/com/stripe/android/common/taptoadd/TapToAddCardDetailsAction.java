// Stand-in for Stripe Android 21.x's TapToAddCardDetailsAction (Tap to Add's card details action; not served: stripe-android stops at 20.47.3): the member
// the tree's lambda calls under its build-time name; it does nothing.
package com.stripe.android.common.taptoadd;

import kotlin.Unit;

public final class TapToAddCardDetailsAction {
  public static Object a(TapToAddCardDetailsAction p0) {
    return Unit.INSTANCE;
  }
}
