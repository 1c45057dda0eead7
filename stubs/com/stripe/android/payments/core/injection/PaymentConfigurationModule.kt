// Stand-in for Stripe Android 21.x's payment configuration module (not served: stripe-android stops at 20.47.3):
// the configuration comes from the served PaymentConfiguration, read each time it is asked for.
package com.stripe.android.payments.core.injection

import android.content.Context
import com.stripe.android.PaymentConfiguration
import dagger.internal.Provider

class PaymentConfigurationModule {
  fun providePaymentConfiguration(appContext: Context): PaymentConfiguration = PaymentConfiguration.getInstance(appContext)

  fun providePublishableKey(paymentConfiguration: Provider<PaymentConfiguration>): () -> String =
    { paymentConfiguration.get().publishableKey }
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
