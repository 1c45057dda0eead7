// Stand-in for Stripe Android 21.x's WalletPaymentMethodMenuKt (Link wallet's payment method menu; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.link.ui.wallet;

import kotlin.Unit;

public final class WalletPaymentMethodMenuKt {
  private WalletPaymentMethodMenuKt() {}

  public static Object a(androidx.compose.ui.Modifier p0, com.stripe.android.model.ConsumerPaymentDetails.PaymentDetails p1, kotlin.jvm.functions.Function0 p2, kotlin.jvm.functions.Function0 p3, kotlin.jvm.functions.Function0 p4, int p5, int p6, androidx.compose.runtime.Composer p7, int p8) {
    return Unit.INSTANCE;
  }
}
