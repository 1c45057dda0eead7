// Stand-in for Stripe Android 21.x's DefaultTapToAddConfirmationInteractor (Tap to Add's confirmation interactor; not served: stripe-android stops at 20.47.3): the
// lambda that the tree's function calls under its build-time name; it does nothing.
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.spms.CvcFormHelper;
import kotlin.Unit;

public final class DefaultTapToAddConfirmationInteractor {
  public static Object a(DefaultTapToAddConfirmationInteractor interactor, CvcFormHelper.State state) {
    return Unit.INSTANCE;
  }
}
