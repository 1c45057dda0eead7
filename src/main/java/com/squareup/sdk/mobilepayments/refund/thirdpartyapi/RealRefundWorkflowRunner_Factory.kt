/*
 * Builds RealRefundWorkflowRunner instances for dependency injection. create stores one Provider
 * per constructor argument, and each get() call pulls a value from every provider and passes them,
 * in constructor order, to newInstance. Whether those values are shared or new on each call
 * depends on how each Provider is bound, not on this class.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.sdk.mobilepayments.refund.ui.RefundUiWorkflow
import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext
import unnamed.SettingsDependencies

internal class RealRefundWorkflowRunner_Factory private constructor(
  private val refundUiWorkflow: Provider<RefundUiWorkflow>,
  private val coroutineContextProvider: Provider<CoroutineContext>,
  private val activityControllerProvider: Provider<RefundActivityController>,
  private val dependenciesProvider: Provider<SettingsDependencies>
) : Factory<RealRefundWorkflowRunner> {
  /**
   * Providers are resolved only here, on each call, and not when the factory is created.
   */
  public override fun `get`(): RealRefundWorkflowRunner = newInstance(refundUiWorkflow.get(),
      coroutineContextProvider.get(), activityControllerProvider.get(), dependenciesProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      refundUiWorkflow: Provider<RefundUiWorkflow>,
      coroutineContext: Provider<CoroutineContext>,
      activityController: Provider<RefundActivityController>,
      dependencies: Provider<SettingsDependencies>
    ): RealRefundWorkflowRunner_Factory = RealRefundWorkflowRunner_Factory(refundUiWorkflow,
        coroutineContext, activityController, dependencies)

    // Calls the constructor directly with no provider lookup, for callers that already hold all
    // four dependencies.
    @JvmStatic
    public fun newInstance(
      refundUiWorkflow: RefundUiWorkflow,
      coroutineContext: CoroutineContext,
      activityController: RefundActivityController,
      dependencies: SettingsDependencies
    ): RealRefundWorkflowRunner = RealRefundWorkflowRunner(refundUiWorkflow, coroutineContext,
        activityController, dependencies)
  }
}
