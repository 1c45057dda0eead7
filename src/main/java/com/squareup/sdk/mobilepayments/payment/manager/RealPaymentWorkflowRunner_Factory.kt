/*
 * Builds RealPaymentWorkflowRunner instances for Dagger from four providers: the payment
 * orchestrator workflow, the activity controller, a CoroutineContext and SettingsDependencies.
 * create only stores the providers. get resolves all four in order and forwards them to
 * newInstance, which calls the runner's constructor, so every get produces a new runner.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorWorkflow

import dagger.internal.Factory
import dagger.internal.Provider

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

import unnamed.SettingsDependencies

internal class RealPaymentWorkflowRunner_Factory private constructor(private val paymentOrchestrator: Provider<PaymentOrchestratorWorkflow>,
                                        private val activityController: Provider<PaymentActivityController>,
                                        private val coroutineContext: Provider<CoroutineContext>,
                                        private val dependencies: Provider<SettingsDependencies>) : Factory<RealPaymentWorkflowRunner> {
  /**
   * Resolves all four providers on each call, in the same order as the constructor parameters;
   * none is passed through as a Provider.
   */
  override fun get(): RealPaymentWorkflowRunner = newInstance(paymentOrchestrator.get(),
      activityController.get(), coroutineContext.get(), dependencies.get())

  companion object {
    @JvmStatic
    fun create(paymentOrchestrator: Provider<PaymentOrchestratorWorkflow>,
               activityController: Provider<PaymentActivityController>,
               coroutineContext: Provider<CoroutineContext>,
               dependencies: Provider<SettingsDependencies>): RealPaymentWorkflowRunner_Factory =
        RealPaymentWorkflowRunner_Factory(paymentOrchestrator, activityController, coroutineContext,
        dependencies)

    // Builds the runner positionally from already resolved values, so its parameter order must
    // match RealPaymentWorkflowRunner's constructor.
    @JvmStatic
    fun newInstance(paymentOrchestrator: PaymentOrchestratorWorkflow,
                    activityController: PaymentActivityController,
                    coroutineContext: CoroutineContext,
                    dependencies: SettingsDependencies): RealPaymentWorkflowRunner = RealPaymentWorkflowRunner(paymentOrchestrator,
        activityController, coroutineContext, dependencies)
  }
}
