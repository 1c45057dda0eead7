// Stand-in for Stripe Android 21.x's ManualEntryViewModel (Financial Connections' manual entry view model; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.manualentry;

import kotlin.Unit;

public final class ManualEntryViewModel {
  private ManualEntryViewModel() {}

  public static Object c(ManualEntryViewModel p0) {
    return Unit.INSTANCE;
  }

  public static Object b(ManualEntryViewModel p0) {
    return Unit.INSTANCE;
  }

  public static Object d(ManualEntryViewModel p0) {
    return Unit.INSTANCE;
  }
}
