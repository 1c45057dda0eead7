// Stand-in for Stripe Android 21.x's TopAppBarKt (Financial Connections' top app bar; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.ui.components;

import kotlin.Unit;

public final class TopAppBarKt {
  private TopAppBarKt() {}

  public static Object f(boolean p0, boolean p1, com.stripe.android.financialconnections.ui.theme.Theme p2, com.stripe.android.model.LinkBrand p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }

  public static Object l(kotlinx.coroutines.CoroutineScope p0, com.stripe.android.uicore.navigation.KeyboardController p1, androidx.activity.OnBackPressedDispatcher p2) {
    return Unit.INSTANCE;
  }

  public static Object a(kotlinx.coroutines.CoroutineScope p0, com.stripe.android.uicore.navigation.KeyboardController p1, Object p2) {
    return Unit.INSTANCE;
  }

  public static Object d(kotlinx.coroutines.CoroutineScope p0, com.stripe.android.uicore.navigation.KeyboardController p1, androidx.activity.OnBackPressedDispatcher p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }
}
