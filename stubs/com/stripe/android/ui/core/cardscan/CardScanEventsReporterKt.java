// Stand-in for Stripe Android 21.x's CardScanEventsReporterKt (card scan's event reporter; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.ui.core.cardscan;

import kotlin.Unit;

public final class CardScanEventsReporterKt {
  private CardScanEventsReporterKt() {}

  public static Object a() {
    return Unit.INSTANCE;
  }

  public static Object b() {
    return Unit.INSTANCE;
  }
}
