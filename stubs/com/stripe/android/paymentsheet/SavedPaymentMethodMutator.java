// Stand-in for Stripe Android 21.x's SavedPaymentMethodMutator (the payment sheet's saved payment method mutator; not served: stripe-android stops at 20.47.3): the
// lambdas the tree's function calls under their build-time names; each does nothing.
package com.stripe.android.paymentsheet;

import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import kotlin.Unit;

public final class SavedPaymentMethodMutator {
  public static Object c(LinkAccount account) {
    return Unit.INSTANCE;
  }

  public static Object c(SavedPaymentMethodMutator mutator) {
    return Unit.INSTANCE;
  }

  public static Object d(PaymentMethod paymentMethod) {
    return Unit.INSTANCE;
  }

  public static Object f(PaymentMethodMetadata metadata) {
    return Unit.INSTANCE;
  }

  public static Object i(PaymentMethodMetadata metadata) {
    return Unit.INSTANCE;
  }

  public static Object j(PaymentMethodMetadata metadata) {
    return Unit.INSTANCE;
  }
}
