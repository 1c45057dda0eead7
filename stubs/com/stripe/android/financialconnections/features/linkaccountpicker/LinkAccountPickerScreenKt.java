// Stand-in for Stripe Android 21.x's LinkAccountPickerScreenKt (Financial Connections' Link account picker screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.financialconnections.features.linkaccountpicker;

import kotlin.Unit;

public final class LinkAccountPickerScreenKt {
  private LinkAccountPickerScreenKt() {}

  public static Object m(String p0, String p1, int p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }
  public static Object d(kotlin.jvm.functions.Function1 p0, com.stripe.android.financialconnections.presentation.Async.Fail p1) {
    return Unit.INSTANCE;
  }
}
