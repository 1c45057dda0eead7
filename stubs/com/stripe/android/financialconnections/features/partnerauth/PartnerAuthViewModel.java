// Stand-in for Stripe Android 21.x's Financial Connections PartnerAuthViewModel (not served: stripe-android stops at
// 20.47.3): its state reducers that the tree's lambdas call under their build-time names; each does nothing. Its
// factory initializer (a) gives a stand-in view model, and Args stands in for its arguments.
package com.stripe.android.financialconnections.features.partnerauth;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent;
import com.stripe.android.financialconnections.exception.WebAuthFlowFailedException;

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

  public static Object j(WebAuthFlowFailedException error, SharedPartnerAuthState state) {
    return Unit.INSTANCE;
  }

  public static PartnerAuthViewModel a(FinancialConnectionsSheetNativeComponent component, Args args, CreationExtras extras) {
    return new PartnerAuthViewModel();
  }

  public static final class Args {
  }
}
