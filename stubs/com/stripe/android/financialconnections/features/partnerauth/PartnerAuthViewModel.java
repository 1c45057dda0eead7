// Stand-in for Stripe Android 21.x's Financial Connections PartnerAuthViewModel (not served: stripe-android stops at
// 20.47.3): its state reducers that the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.financialconnections.features.partnerauth;

import kotlin.Unit;

public final class PartnerAuthViewModel {
  public static Object h(PartnerAuthViewModel viewModel, SharedPartnerAuthState state) {
    return Unit.INSTANCE;
  }

  public static Object d(PartnerAuthViewModel viewModel, SharedPartnerAuthState state) {
    return Unit.INSTANCE;
  }

  public static Object i(SharedPartnerAuthState state) {
    return Unit.INSTANCE;
  }
}
