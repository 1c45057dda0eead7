// Stand-in for Stripe Android 21.x's FormActivityUIKt (the embedded payment element's form screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.paymentelement.embedded.form;

import kotlin.Unit;

public final class FormActivityUIKt {
  private FormActivityUIKt() {}

  public static Object a(com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder.State p0, int p1, androidx.compose.runtime.Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object b(com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder.State p0, int p1, androidx.compose.runtime.Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object d(com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder.State p0,
      com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor p1,
      com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor.Factory p2,
      kotlin.jvm.functions.Function1 p3, kotlin.jvm.functions.Function0 p4, kotlin.jvm.functions.Function0 p5,
      androidx.compose.runtime.Composer p6, int p7) {
    return Unit.INSTANCE;
  }
}
