// Stand-in for Stripe Android 21.x's CardPillElementKt (the card brand pill; not served: stripe-android stops at 20.47.3): the member the tree's lambda
// calls under its build-time name; it draws nothing.
package com.stripe.android.ui.core.elements;

import androidx.compose.runtime.Composer;
import com.stripe.android.model.CardBrand;
import kotlin.Unit;

public final class CardPillElementKt {
  private CardPillElementKt() {}

  public static Object e(Object p0, CardBrand p1, String p2, int p3, Composer p4, int p5) {
    return Unit.INSTANCE;
  }
}
