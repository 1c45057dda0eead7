// Stand-in for Stripe Android 21.x's CardBrandDisallowedReporterKt (the card brand disallowed reporter; not served: stripe-android stops at 20.47.3): the
// members the tree's suppliers call under their build-time names; each does nothing.
package com.stripe.android.ui.core.elements.events;

import kotlin.Unit;

public final class CardBrandDisallowedReporterKt {
  private CardBrandDisallowedReporterKt() {}

  public static Object a() {
    return Unit.INSTANCE;
  }
}
