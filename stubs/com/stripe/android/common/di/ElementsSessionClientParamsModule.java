// Stand-in for Stripe Android 21.x's ElementsSessionClientParamsModule (not served: stripe-android stops at 20.47.3):
// the body of its one lambda, the client params' mobile session id supplier, under the build-time name that the
// tree's ModuleProviderSupplier calls.
package com.stripe.android.common.di;

import javax.inject.Provider;

public final class ElementsSessionClientParamsModule {
  private ElementsSessionClientParamsModule() {}

  public static String a(Provider mobileSessionIdProvider) {
    return (String) mobileSessionIdProvider.get();
  }
}
