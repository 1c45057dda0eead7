// Stand-in for Stripe Android 21.x's IntentConfirmationModule (not served: stripe-android stops at 20.47.3): the
// bodies of the payment launcher's two key suppliers, which read the payment configuration each time, under the
// build-time names that the tree's ModuleProviderSupplier calls (c the publishable key, a the account id: the
// merged lambda's kinds follow the order in which the module creates them), and between them b, the payment launcher
// factory that the tree's TaggedInvoker2 calls, which builds the launcher from those two suppliers.
package com.stripe.android.paymentelement.confirmation.intent;

import androidx.activity.result.ActivityResultLauncher;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncher;
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory;

import javax.inject.Provider;

public final class IntentConfirmationModule {
  private IntentConfirmationModule() {}

  public static String a(Provider paymentConfigurationProvider) {
    return ((PaymentConfiguration) paymentConfigurationProvider.get()).getStripeAccountId();
  }

  public static StripePaymentLauncher b(StripePaymentLauncherAssistedFactory factory, Integer statusBarColor,
      Provider paymentConfigurationProvider, ActivityResultLauncher<PaymentLauncherContract.Args> hostActivityLauncher) {
    return factory.create(() -> c(paymentConfigurationProvider), () -> a(paymentConfigurationProvider), statusBarColor,
        true, hostActivityLauncher);
  }

  public static String c(Provider paymentConfigurationProvider) {
    return ((PaymentConfiguration) paymentConfigurationProvider.get()).getPublishableKey();
  }
}
