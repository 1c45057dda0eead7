// Stand-in for Stripe Android 21.x's CVC form helper (not served: stripe-android stops at 20.47.3), in Java because
// it takes the served library's internal PaymentMethodMetadata: the factory its Dagger factory builds, and the
// lambda the tree's function calls under its build-time name (it does nothing).
package com.stripe.android.common.spms;

import androidx.lifecycle.SavedStateHandle;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.uicore.forms.FormFieldEntry;
import kotlin.Unit;

public final class DefaultCvcFormHelper {
  public final PaymentMethodMetadata paymentMethodMetadata;
  public final SavedStateHandle savedStateHandle;

  DefaultCvcFormHelper(PaymentMethodMetadata paymentMethodMetadata, SavedStateHandle savedStateHandle) {
    this.paymentMethodMetadata = paymentMethodMetadata;
    this.savedStateHandle = savedStateHandle;
  }

  public static Object a(DefaultCvcFormHelper helper, FormFieldEntry entry) {
    return Unit.INSTANCE;
  }

  public static final class Factory {
    private final PaymentMethodMetadata paymentMethodMetadata;
    private final SavedStateHandle savedStateHandle;

    public Factory(PaymentMethodMetadata paymentMethodMetadata, SavedStateHandle savedStateHandle) {
      this.paymentMethodMetadata = paymentMethodMetadata;
      this.savedStateHandle = savedStateHandle;
    }

    public DefaultCvcFormHelper create() {
      return new DefaultCvcFormHelper(paymentMethodMetadata, savedStateHandle);
    }
  }
}
