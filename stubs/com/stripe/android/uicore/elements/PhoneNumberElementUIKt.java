// Stand-in for Stripe Android 21.x's PhoneNumberElementUIKt (the phone number field; not served: stripe-android stops at 20.47.3): the members the tree's
// lambdas call under their build-time names; each does nothing.
package com.stripe.android.uicore.elements;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PhoneNumberElementUIKt {
  private PhoneNumberElementUIKt() {}

  public static Object g(PhoneNumberController p0, Object p1, Object p2) {
    return Unit.INSTANCE;
  }

  public static Object c(CoroutineScope p0, Object p1, Object p2) {
    return Unit.INSTANCE;
  }
}
