// Stand-in for Stripe Android 21.x's DefaultSelectSavedPaymentMethodsInteractor (not served: stripe-android stops at 20.47.3): its
// companion's member the tree's lambda calls under its build-time name; it does nothing.
package com.stripe.android.paymentsheet.ui;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import kotlin.Unit;

public final class DefaultSelectSavedPaymentMethodsInteractor {
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {}

    public Object b(BaseSheetViewModel p0, PaymentMethodMetadata p1, PaymentMethodMessagePromotionsHelper p2) {
      return Unit.INSTANCE;
    }
  }
}
