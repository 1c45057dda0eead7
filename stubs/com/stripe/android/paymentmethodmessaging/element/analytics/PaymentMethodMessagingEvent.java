// Stand-in for Stripe Android 21.x's PaymentMethodMessagingEvent (the payment method messaging element's analytics events; not served: stripe-android stops at 20.47.3): its
// load started event's lambda that the tree's function calls under its build-time name; it does nothing.
package com.stripe.android.paymentmethodmessaging.element.analytics;

import com.stripe.android.model.PaymentMethod;
import kotlin.Unit;

public abstract class PaymentMethodMessagingEvent {
  public static final class LoadStarted {
    public static Object a(PaymentMethod.Type type) {
      return Unit.INSTANCE;
    }
  }
}
