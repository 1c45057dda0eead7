// Stand-in for Stripe Android 21.x's NextActionHandlerModule (the payment next-action Dagger module; not served: stripe-android stops at 20.47.3): the
// provider lambda the tree calls under its build-time name; it makes nothing.
package com.stripe.android.payments.core.injection;

import com.stripe.android.payments.DefaultReturnUrl;
import com.stripe.android.view.AuthActivityStarterHost;
import dagger.Lazy;
import kotlin.Unit;

public final class NextActionHandlerModule {
  private NextActionHandlerModule() {}

  public static Object b(Lazy p0, DefaultReturnUrl p1, AuthActivityStarterHost p2) {
    return Unit.INSTANCE;
  }
}
