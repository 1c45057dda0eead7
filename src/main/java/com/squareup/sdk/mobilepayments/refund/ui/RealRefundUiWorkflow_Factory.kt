/*
 * Supplies RealRefundUiWorkflow to dependency injection. create captures providers for the refund
 * engine, pin pad workflow, analytics and money formatter, and each get() resolves all four and
 * hands them to newInstance in constructor order. MoneyFormatter is a local import alias for
 * MoneyTextFormatter, so that class is the provider's type here.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.money.MoneyTextFormatter as MoneyFormatter
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngine
import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.PinPadWorkflow

internal class RealRefundUiWorkflow_Factory private constructor(
  private val refundEngineProvider: Provider<RefundEngine>,
  private val pinPadWorkflowProvider: Provider<PinPadWorkflow>,
  private val analyticsProvider: Provider<MobilePaymentsSdkAnalytics>,
  private val moneyFormatterProvider: Provider<MoneyFormatter>
) : Factory<RealRefundUiWorkflow> {
  /**
   * Each call resolves every provider again, and this factory caches no instance.
   */
  public override fun `get`(): RealRefundUiWorkflow = newInstance(refundEngineProvider.get(),
      pinPadWorkflowProvider.get(), analyticsProvider.get(), moneyFormatterProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      refundEngine: Provider<RefundEngine>,
      pinPadWorkflow: Provider<PinPadWorkflow>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      moneyFormatter: Provider<MoneyFormatter>
    ): RealRefundUiWorkflow_Factory = RealRefundUiWorkflow_Factory(refundEngine,
        pinPadWorkflow, analytics, moneyFormatter)

    // Builds the workflow directly from dependencies that are already resolved.
    @JvmStatic
    public fun newInstance(
      refundEngine: RefundEngine,
      pinPadWorkflow: PinPadWorkflow,
      analytics: MobilePaymentsSdkAnalytics,
      moneyFormatter: MoneyFormatter
    ): RealRefundUiWorkflow = RealRefundUiWorkflow(refundEngine, pinPadWorkflow, analytics,
        moneyFormatter)
  }
}
