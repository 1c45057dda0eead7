// Stand-in for Stripe Android 21.x's IntentConfirmationModule (not served: stripe-android stops at 20.47.3): the
// bodies of the payment launcher's two key suppliers, which read the payment configuration each time, under the
// build-time names that the tree's ModuleProviderSupplier calls (c the publishable key, a the account id: the
// merged lambda's kinds follow the order in which the module creates them).
package com.stripe.android.paymentelement.confirmation.intent;

import com.stripe.android.PaymentConfiguration;

import javax.inject.Provider;

public final class IntentConfirmationModule {
  private IntentConfirmationModule() {}

  public static String a(Provider paymentConfigurationProvider) {
    return ((PaymentConfiguration) paymentConfigurationProvider.get()).getStripeAccountId();
  }

  public static String c(Provider paymentConfigurationProvider) {
    return ((PaymentConfiguration) paymentConfigurationProvider.get()).getPublishableKey();
  }
}
