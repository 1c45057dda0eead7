// Stand-in for Stripe Android 21.x's EmbeddedFormInteractorFactory (the embedded payment element's form interactor factory; not served: stripe-android stops at 20.47.3): the
// lambda that the tree's function calls under its build-time name; it does nothing.
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import kotlin.Unit;

public final class EmbeddedFormInteractorFactory {
  public static Object c(EmbeddedFormInteractorFactory factory, PaymentSelection selection) {
    return Unit.INSTANCE;
  }
}
