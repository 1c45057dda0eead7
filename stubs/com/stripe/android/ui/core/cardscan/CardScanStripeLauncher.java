// Stand-in for Stripe Android 21.x's CardScanStripeLauncher (card scan's Stripe launcher; not served: stripe-android
// stops at 20.47.3): the members the tree's supplier calls under their build-time names; each does nothing.
package com.stripe.android.ui.core.cardscan;

import kotlin.Unit;

public final class CardScanStripeLauncher {
  public static Object a() {
    return Unit.INSTANCE;
  }

  public static final class Companion {
    public static Object b() {
      return Unit.INSTANCE;
    }
  }
}
