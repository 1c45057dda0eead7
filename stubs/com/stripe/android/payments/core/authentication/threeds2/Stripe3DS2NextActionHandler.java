// Stand-in for Stripe Android 21.x's Stripe3DS2NextActionHandler (the 3DS2 next action handler; not served: stripe-android stops at
// 20.47.3): the member the tree's lambda calls under its build-time name; it does nothing.
package com.stripe.android.payments.core.authentication.threeds2;

import com.stripe.android.view.AuthActivityStarterHost;
import kotlin.Unit;

public final class Stripe3DS2NextActionHandler {
  public static Object a(Stripe3DS2NextActionHandler p0, AuthActivityStarterHost p1) {
    return Unit.INSTANCE;
  }
}
