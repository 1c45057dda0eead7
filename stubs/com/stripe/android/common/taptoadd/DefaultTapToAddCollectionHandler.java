// Stand-in for Stripe Android 21.x's DefaultTapToAddCollectionHandler (Tap to Add's collection handler; not served: stripe-android stops at 20.47.3): the
// lambda that the tree's invoker calls under its build-time name; it does nothing.
package com.stripe.android.common.taptoadd;

import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.stripeterminal.external.callable.Cancelable;
import kotlin.Unit;

public final class DefaultTapToAddCollectionHandler {
  public static Object a(Cancelable cancelable, DefaultTapToAddCollectionHandler handler,
      ErrorReporter.UnexpectedErrorEvent event, Throwable throwable) {
    return Unit.INSTANCE;
  }
}
