// Stand-in for Stripe Android 21.x's VerificationDialogKt (Link's verification dialog; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.link.ui.verification;

import kotlin.Unit;

/**
 * Each member ignores its verification state, OTP element, callbacks and Composer and returns
 * Unit.INSTANCE, so no verification dialog appears, unlike Stripe Android, which draws it.
 */
public final class VerificationDialogKt {
  private VerificationDialogKt() {}

  public static Object c(VerificationViewState p0, com.stripe.android.uicore.elements.OTPElement p1, kotlin.jvm.functions.Function0 p2, kotlin.jvm.functions.Function0 p3, kotlin.jvm.functions.Function0 p4, kotlin.jvm.functions.Function0 p5, kotlin.jvm.functions.Function0 p6, kotlin.jvm.functions.Function0 p7, androidx.compose.runtime.Composer p8, int p9) {
    return Unit.INSTANCE;
  }

  public static Object a(VerificationViewState p0, com.stripe.android.uicore.elements.OTPElement p1, kotlin.jvm.functions.Function0 p2, kotlin.jvm.functions.Function0 p3, kotlin.jvm.functions.Function0 p4, kotlin.jvm.functions.Function0 p5, kotlin.jvm.functions.Function0 p6, kotlin.jvm.functions.Function0 p7, androidx.compose.runtime.Composer p8, int p9) {
    return Unit.INSTANCE;
  }

  public static Object d(VerificationViewState p0, com.stripe.android.uicore.elements.OTPElement p1, kotlin.jvm.functions.Function0 p2, kotlin.jvm.functions.Function0 p3, kotlin.jvm.functions.Function0 p4, kotlin.jvm.functions.Function0 p5, kotlin.jvm.functions.Function0 p6, kotlin.jvm.functions.Function0 p7, androidx.compose.runtime.Composer p8, int p9) {
    return Unit.INSTANCE;
  }
}
