// Stand-in for Stripe Android 21.x's DefaultEmbeddedContentHelper (the embedded payment element's content helper; not served: stripe-android stops at 20.47.3): the
// lambda that the tree's function calls under its build-time name; it does nothing.
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import kotlin.Unit;

public final class DefaultEmbeddedContentHelper {
  public static Object h(DefaultEmbeddedContentHelper helper, PaymentSelection selection) {
    return Unit.INSTANCE;
  }
}
