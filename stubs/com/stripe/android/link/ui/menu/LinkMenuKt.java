// Stand-in for Stripe Android 21.x's LinkMenuKt (Link's menu; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.link.ui.menu;

import kotlin.Unit;

public final class LinkMenuKt {
  private LinkMenuKt() {}

  public static Object b(androidx.compose.ui.Modifier p0, java.util.List p1, kotlin.jvm.functions.Function1 p2, int p3, int p4, androidx.compose.runtime.Composer p5, int p6) {
    return Unit.INSTANCE;
  }
}
