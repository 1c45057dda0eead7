// Stand-in for Stripe Android 21.x's payment method messaging element (not served: stripe-android stops at 20.47.3):
// the component, module and classes that the tree's Dagger component builds, with the members it calls.
package com.stripe.android.paymentmethodmessaging.element

import android.app.Application
import android.content.Context
import com.stripe.android.PaymentConfiguration
import com.stripe.android.core.utils.DefaultDurationProvider
import com.stripe.android.core.utils.DurationProvider
import com.stripe.android.networking.StripeRepository
import com.stripe.android.paymentmethodmessaging.element.analytics.DefaultPaymentMethodMessagingEventReporter
import com.stripe.android.payments.core.analytics.ErrorReporter
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Plain holder types, plus a module whose companion returns fixed values that the three factory
 * objects pass on unchanged.
 */
interface PaymentMethodMessagingComponent {
  val element: PaymentMethodMessagingElement

  interface Factory {
    fun create(application: Application): PaymentMethodMessagingComponent
  }
}

class PaymentMethodMessagingElement(
  val coordinator: DefaultPaymentMethodMessagingCoordinator,
  val eventReporter: DefaultPaymentMethodMessagingEventReporter,
) {
  class Appearance
}

class DefaultPaymentMethodMessagingCoordinator(
  val stripeRepository: StripeRepository,
  val paymentConfiguration: Provider<PaymentConfiguration>,
  val eventReporter: DefaultPaymentMethodMessagingEventReporter,
  val viewModelScope: CoroutineScope,
  val errorReporter: ErrorReporter,
)

class PaymentMethodMessagingModule {
  companion object {
    fun providesAppContext(application: Application): Context = application

    fun providesEnableLogging(): Boolean = false

    /**
     * Builds a new scope with its own SupervisorJob on every call, so no two calls share a job.
     */
    fun provideViewModelScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun provideDurationProvider(): DurationProvider = DefaultDurationProvider.instance

    fun providesProductUsage(): Set<String> = setOf("PaymentMethodMessagingElement")
  }
}

object PaymentMethodMessagingModule_Companion_ProvideViewModelScopeFactory {
  @JvmStatic fun provideViewModelScope(): CoroutineScope = PaymentMethodMessagingModule.provideViewModelScope()
}

object PaymentMethodMessagingModule_Companion_ProvideDurationProviderFactory {
  @JvmStatic fun provideDurationProvider(): DurationProvider = PaymentMethodMessagingModule.provideDurationProvider()
}

object PaymentMethodMessagingModule_Companion_ProvidesProductUsageFactory {
  @JvmStatic fun providesProductUsage(): Set<String> = PaymentMethodMessagingModule.providesProductUsage()
}
