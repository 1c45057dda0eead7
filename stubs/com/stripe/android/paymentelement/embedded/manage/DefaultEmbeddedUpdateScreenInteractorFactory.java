// Stand-in for Stripe Android 21.x's DefaultEmbeddedUpdateScreenInteractorFactory (the embedded payment element's update screen interactor factory; not served: stripe-android stops at 20.47.3): the
// lambda that the tree's function calls under its build-time name; it does nothing.
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.model.CardBrand;
import kotlin.Unit;

public final class DefaultEmbeddedUpdateScreenInteractorFactory {
  public static Object a(DefaultEmbeddedUpdateScreenInteractorFactory factory, CardBrand cardBrand) {
    return Unit.INSTANCE;
  }
}
