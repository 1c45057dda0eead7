// Stand-in for Stripe Android 21.x's CurrencySelectorToggleKt (the currency toggle of the vertical mode; not served:
// stripe-android stops at 20.47.3): the members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.paymentsheet.verticalmode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurrencySelectorToggleKt {
  private CurrencySelectorToggleKt() {}

  public static Object a(boolean p0, Function1 p1, Object p2) {
    return Unit.INSTANCE;
  }

  public static Object b(Object p0) {
    return Unit.INSTANCE;
  }

  public static Object e(Object p0) {
    return Unit.INSTANCE;
  }
}
