/*
 * Dagger factory for RealEbtRefundWorkflow: create stores providers for the action factory and
 * analytics, and each get pulls a value from both providers and passes them to newInstance, which
 * calls the constructor directly. Whether the dependencies are shared or fresh depends on the
 * providers it was given.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics

import dagger.internal.Factory
import dagger.internal.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
internal class RealEbtRefundWorkflow_Factory private constructor(
  actionFactory: Provider<EbtRefundActionFactory>,
  analytics: Provider<MobilePaymentsSdkAnalytics>
) : Factory<RealEbtRefundWorkflow> {
  private val actionFactory: Provider<EbtRefundActionFactory> = actionFactory

  private val analytics: Provider<MobilePaymentsSdkAnalytics> = analytics

  /**
   * Nothing is cached here: every call builds a new workflow.
   */
  public override fun `get`(): RealEbtRefundWorkflow =
      newInstance(actionFactory.`get`(), analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(actionFactory: Provider<EbtRefundActionFactory>,
        analytics: Provider<MobilePaymentsSdkAnalytics>): RealEbtRefundWorkflow_Factory =
        RealEbtRefundWorkflow_Factory(actionFactory, analytics)

    @JvmStatic
    public fun newInstance(actionFactory: EbtRefundActionFactory,
        analytics: MobilePaymentsSdkAnalytics): RealEbtRefundWorkflow =
        RealEbtRefundWorkflow(actionFactory, analytics)
  }
}
