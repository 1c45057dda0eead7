// Stand-in for Stripe Android 21.x's NavigationEffectsKt (stripe-ui-core's navigation effects; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.uicore.navigation;

import kotlin.Unit;

public final class NavigationEffectsKt {
  private NavigationEffectsKt() {}

  public static Object b(kotlinx.coroutines.flow.SharedFlow p0, androidx.navigation.NavController p1, KeyboardController p2, kotlin.jvm.functions.Function1 p3, kotlin.jvm.functions.Function1 p4, int p5, int p6, androidx.compose.runtime.Composer p7, int p8) {
    return Unit.INSTANCE;
  }
}
