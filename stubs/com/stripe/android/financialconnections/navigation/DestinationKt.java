// Stand-in for Stripe Android 21.x's DestinationKt (Financial Connections' navigation destinations; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names (a destination's screen and bottom sheet content); each draws nothing.
package com.stripe.android.financialconnections.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

public final class DestinationKt {
  private DestinationKt() {}

  public static Object c(Destination p0, AnimatedContentScope p1, NavBackStackEntry p2, Composer p3, int p4) {
    return Unit.INSTANCE;
  }

  public static Object a(Destination p0, ColumnScope p1, NavBackStackEntry p2, Composer p3, int p4) {
    return Unit.INSTANCE;
  }
}
