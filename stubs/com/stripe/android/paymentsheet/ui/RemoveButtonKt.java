// Stand-in for Stripe Android 21.x's RemoveButtonKt (PaymentSheet's remove button; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.paymentsheet.ui;

import kotlin.Unit;

public final class RemoveButtonKt {
  private RemoveButtonKt() {}

  public static Object d(boolean p0, String p1, com.stripe.android.paymentsheet.ui.PrimaryButtonShape p2, long p3, boolean p4, kotlin.jvm.functions.Function0 p5, com.stripe.android.core.strings.ResolvableString p6, androidx.compose.runtime.Composer p7, int p8) {
    return Unit.INSTANCE;
  }

  public static Object b(boolean p0, String p1, com.stripe.android.paymentsheet.ui.PrimaryButtonShape p2, long p3, boolean p4, kotlin.jvm.functions.Function0 p5, com.stripe.android.core.strings.ResolvableString p6, androidx.compose.runtime.Composer p7, int p8) {
    return Unit.INSTANCE;
  }
}
