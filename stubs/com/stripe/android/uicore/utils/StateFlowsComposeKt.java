// Stand-in for Stripe Android 21.x's StateFlowsComposeKt (ui-core's state flow helpers for Compose; not served: stripe-android stops at 20.47.3): the
// member the tree's lambda calls under its build-time name; it reads nothing.
package com.stripe.android.uicore.utils;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowsComposeKt {
  private StateFlowsComposeKt() {}

  public static Object a(StateFlow p0) {
    return Unit.INSTANCE;
  }
}
