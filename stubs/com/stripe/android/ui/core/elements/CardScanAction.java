// Stand-in for Stripe Android 21.x's CardScanAction (the card scan launcher's action; not served: stripe-android stops at 20.47.3): the member the tree's
// lambda calls under its build-time name; it does nothing.
package com.stripe.android.ui.core.elements;

import com.stripe.android.ui.core.cardscan.CardScanResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardScanAction {
  public static Object b(Function1 p0, CardScanResult p1) {
    return Unit.INSTANCE;
  }
}
