// Stand-in for Stripe Android 21.x's AccountUpdateRequiredViewModel (Financial Connections' account update view model; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.accountupdate;

import kotlin.Unit;

public final class AccountUpdateRequiredViewModel {
  private AccountUpdateRequiredViewModel() {}

  public static Object c(com.stripe.android.financialconnections.model.FinancialConnectionsInstitution p0, com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest p1) {
    return Unit.INSTANCE;
  }

  public static Object b(com.stripe.android.financialconnections.model.FinancialConnectionsInstitution p0, com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest p1) {
    return Unit.INSTANCE;
  }
}
