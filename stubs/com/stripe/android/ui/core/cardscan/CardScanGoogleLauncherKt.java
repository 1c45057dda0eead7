// Stand-in for Stripe Android 21.x's CardScanGoogleLauncherKt (card scan's Google launcher; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.ui.core.cardscan;

import kotlin.Unit;

public final class CardScanGoogleLauncherKt {
  private CardScanGoogleLauncherKt() {}

  public static Object a() {
    return Unit.INSTANCE;
  }
}
