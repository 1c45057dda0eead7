// Stand-in for Stripe Android 21.x's VerificationBodyKt (Link's verification body; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.link.ui.verification;

import kotlin.Unit;

public final class VerificationBodyKt {
  private VerificationBodyKt() {}

  public static Object a(boolean p0, boolean p1, kotlin.jvm.functions.Function0 p2, int p3, androidx.compose.runtime.Composer p4, int p5) {
    return Unit.INSTANCE;
  }

  public static Object j(VerificationViewState p0, com.stripe.android.uicore.elements.OTPElement p1, androidx.compose.ui.focus.FocusRequester p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }
}
