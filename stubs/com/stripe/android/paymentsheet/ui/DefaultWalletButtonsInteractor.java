// Stand-in for Stripe Android 21.x's DefaultWalletButtonsInteractor (the payment sheet's wallet buttons interactor; not served: stripe-android stops at 20.47.3): its
// companion's lambda that the tree's function calls under its build-time name; it does nothing.
package com.stripe.android.paymentsheet.ui;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel;
import kotlin.Unit;

public final class DefaultWalletButtonsInteractor {
  public static final class Companion {
    public static Object a(FlowControllerViewModel viewModel, boolean value) {
      return Unit.INSTANCE;
    }
  }
}
