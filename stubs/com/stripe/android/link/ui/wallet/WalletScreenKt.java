// Stand-in for Stripe Android 21.x's WalletScreenKt (Link's wallet screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.link.ui.wallet;

import kotlin.Unit;

public final class WalletScreenKt {
  private WalletScreenKt() {}

  public static Object s(androidx.compose.ui.Modifier p0, com.stripe.android.link.ui.wallet.WalletUiState p1, com.stripe.android.model.LinkBrand p2, boolean p3, com.stripe.android.uicore.elements.TextFieldController p4, com.stripe.android.ui.core.elements.CvcController p5, kotlin.jvm.functions.Function1 p6, kotlin.jvm.functions.Function1 p7, kotlin.jvm.functions.Function0 p8, kotlin.jvm.functions.Function1 p9, kotlin.jvm.functions.Function1 p10, kotlin.jvm.functions.Function1 p11, kotlin.jvm.functions.Function0 p12, kotlin.jvm.functions.Function1 p13, kotlin.jvm.functions.Function1 p14, int p15, int p16, androidx.compose.runtime.Composer p17, int p18) {
    return Unit.INSTANCE;
  }

  public static Object h(com.stripe.android.model.ConsumerPaymentDetails.PaymentDetails p0, com.stripe.android.uicore.elements.TextFieldController p1, com.stripe.android.ui.core.elements.CvcController p2, boolean p3, boolean p4, androidx.compose.ui.Modifier p5, int p6, int p7, androidx.compose.runtime.Composer p8, int p9) {
    return Unit.INSTANCE;
  }
}
