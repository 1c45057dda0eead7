// Stand-in for Stripe Android 21.x's ShapedIconKt (Financial Connections' shaped icon; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.financialconnections.features.common;

import kotlin.Unit;

public final class ShapedIconKt {
  private ShapedIconKt() {}

  public static Object g(androidx.compose.ui.graphics.painter.Painter p0, androidx.compose.ui.Modifier p1, IconSize p2, androidx.compose.ui.graphics.Shape p3, String p4, int p5, int p6, androidx.compose.runtime.Composer p7, int p8) {
    return Unit.INSTANCE;
  }

  public static Object a(IconSize p0, androidx.compose.ui.graphics.painter.Painter p1, String p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }
}
