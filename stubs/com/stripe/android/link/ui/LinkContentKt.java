// Stand-in for Stripe Android 21.x's LinkContentKt (Link's content screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.link.ui;

import kotlin.Unit;

public final class LinkContentKt {
  private LinkContentKt() {}

  public static Object r(com.stripe.android.link.model.LinkAccount p0, kotlin.jvm.functions.Function1 p1, int p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }

  public static Object c(com.stripe.android.link.model.LinkAccount p0, kotlin.jvm.functions.Function1 p1, int p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }
}
