// Stand-in for Stripe Android 21.x's CardScanAction (the card scan launcher's action; not served: stripe-android stops at 20.47.3): the members the tree's
// lambdas call under their build-time names; each does nothing.
package com.stripe.android.ui.core.elements;

import com.stripe.android.ui.core.cardscan.CardScanResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardScanAction {
  public static Object b(Function1 p0, CardScanResult p1) {
    return Unit.INSTANCE;
  }

  public static Object a(CardScanAction p0, com.stripe.android.ui.core.cardscan.CardScanLauncher p1, android.content.Context p2) {
    return Unit.INSTANCE;
  }
}
