// Stand-in for Stripe Android 21.x's Tap to Add collecting interactor (not served: stripe-android stops at 20.47.3):
// its factory's lambdas that the tree's function calls under their build-time names; each does nothing.
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.taptoadd.TapToAddErrorMessage;
import com.stripe.android.model.PaymentMethod;
import kotlin.Unit;

public final class DefaultTapToAddCollectingInteractor {
  public static final class Factory {
    public static Object c(Factory factory, PaymentMethod paymentMethod) {
      return Unit.INSTANCE;
    }

    public static Object b(Factory factory, TapToAddErrorMessage message) {
      return Unit.INSTANCE;
    }

    public static Object d(Factory factory, TapToAddErrorMessage message) {
      return Unit.INSTANCE;
    }
  }
}
