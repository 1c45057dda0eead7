// Stand-in for Stripe Android 21.x's QrCodeWebViewKt (PaymentSheet's QR code web view; not served: stripe-android stops at 20.47.3): the member the tree's
// lambda calls under its build-time name; it does nothing.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

import com.stripe.android.databinding.StripePaymentAuthWebViewActivityBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class QrCodeWebViewKt {
  private QrCodeWebViewKt() {}

  public static Object e(Ref.ObjectRef p0, Object p1, StripePaymentAuthWebViewActivityBinding p2) {
    return Unit.INSTANCE;
  }
}
