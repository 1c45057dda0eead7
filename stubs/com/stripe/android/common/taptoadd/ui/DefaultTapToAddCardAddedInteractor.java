// Stand-in for Stripe Android 21.x's DefaultTapToAddCardAddedInteractor (Tap to Add's card added interactor; not served: stripe-android stops at 20.47.3): its factory's
// lambda that the tree's function calls under its build-time name; it does nothing.
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import kotlin.Unit;

public final class DefaultTapToAddCardAddedInteractor {
  public static final class Factory {
    public static Object b(Factory factory, PaymentSelection.Saved selection) {
      return Unit.INSTANCE;
    }
  }
}
