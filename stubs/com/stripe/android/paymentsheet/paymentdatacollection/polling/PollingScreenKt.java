// Stand-in for Stripe Android 21.x's PollingScreenKt (PaymentSheet's polling screen; not served: stripe-android stops at 20.47.3): the member the tree's
// lambda calls under its build-time name; it does nothing.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

public final class PollingScreenKt {
  private PollingScreenKt() {}

  public static Object g(PollingViewModel p0, LifecycleOwner p1, DisposableEffectScope p2) {
    return Unit.INSTANCE;
  }
}
