// Stand-in for Stripe Android 21.x's SelectorKt (the selector field's composables; not served: stripe-android stops at
// 20.47.3): the members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import com.stripe.android.core.strings.ResolvableString;
import kotlin.Unit;

public final class SelectorKt {
  private SelectorKt() {}

  public static Object e(ResolvableString p0, Composer p1, int p2) {
    return Unit.INSTANCE;
  }

  public static Object f(ResolvableString p0, Composer p1, int p2) {
    return Unit.INSTANCE;
  }
}
