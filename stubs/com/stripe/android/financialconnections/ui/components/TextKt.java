// Stand-in for Stripe Android 21.x's TextKt (Financial Connections' annotated text; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.ui.components;

public final class TextKt {
  private TextKt() {}

  public static void b(kotlin.jvm.functions.Function1 p0, String p1, androidx.compose.ui.text.LinkAnnotation p2) {}
}
