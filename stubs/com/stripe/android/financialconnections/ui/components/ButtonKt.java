// Stand-in for Stripe Android 21.x's Financial Connections ButtonKt (its button; not served: stripe-android stops at
// 20.47.3): the members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.financialconnections.ui.components;

import kotlin.Unit;

public final class ButtonKt {
  private ButtonKt() {}

  public static Object d(FinancialConnectionsButton.Size p0, androidx.compose.ui.unit.Density p1,
      kotlin.jvm.functions.Function3 p2, androidx.compose.ui.graphics.Brush p3, androidx.compose.runtime.State p4,
      androidx.compose.runtime.MutableState p5, androidx.compose.runtime.Composer p6, int p7) {
    return Unit.INSTANCE;
  }

  public static Object g(boolean p0, android.view.View p1, kotlin.jvm.functions.Function0 p2) {
    return Unit.INSTANCE;
  }
}
