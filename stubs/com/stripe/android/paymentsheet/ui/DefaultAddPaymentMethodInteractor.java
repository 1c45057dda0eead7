// Stand-in for Stripe Android 21.x's DefaultAddPaymentMethodInteractor (the payment sheet's add payment method interactor; not served: stripe-android stops at 20.47.3): its
// companion's lambda that the tree's invoker calls under its build-time name; it does nothing.
package com.stripe.android.paymentsheet.ui;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import kotlin.Unit;

public final class DefaultAddPaymentMethodInteractor {
  public static final class Companion {
    public static Object b(BaseSheetViewModel viewModel, PaymentMethodMetadata paymentMethodMetadata,
        BankFormInteractor bankFormInteractor, String code) {
      return Unit.INSTANCE;
    }
  }
}
