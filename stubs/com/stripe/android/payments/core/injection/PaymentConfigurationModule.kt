// Stand-in for Stripe Android 21.x's payment configuration module (not served: stripe-android stops at 20.47.3):
// the configuration comes from the served PaymentConfiguration, read each time it is asked for; a and b are its two
// key suppliers' bodies (publishable key, account id) under the build-time names the tree's ModuleProviderSupplier calls.
package com.stripe.android.payments.core.injection

import android.content.Context
import com.stripe.android.PaymentConfiguration
import dagger.internal.Provider

class PaymentConfigurationModule {
  fun providePaymentConfiguration(appContext: Context): PaymentConfiguration = PaymentConfiguration.getInstance(appContext)

  fun providePublishableKey(paymentConfiguration: Provider<PaymentConfiguration>): () -> String =
    { a(paymentConfiguration) }

  companion object {
    @JvmStatic fun a(paymentConfiguration: javax.inject.Provider<PaymentConfiguration>): String =
      paymentConfiguration.get().publishableKey

    @JvmStatic fun b(paymentConfiguration: javax.inject.Provider<PaymentConfiguration>): String? =
      paymentConfiguration.get().stripeAccountId
  }
}

object PaymentConfigurationModule_ProvidePaymentConfigurationFactory {
  @JvmStatic fun create(module: PaymentConfigurationModule, appContext: Provider<Context>): Provider<PaymentConfiguration> =
    Provider { module.providePaymentConfiguration(appContext.get()) }
}

object PaymentConfigurationModule_ProvidePublishableKeyFactory {
  @JvmStatic fun providePublishableKey(
    module: PaymentConfigurationModule,
    paymentConfiguration: Provider<PaymentConfiguration>,
  ): () -> String = module.providePublishableKey(paymentConfiguration)
}
