/*
 * Builds RealEmvRefundWorkflow for Dagger from three providers: analytics, card reader payments
 * and an EmvRefundActionFactory. The providers are held unresolved and are read only inside get(),
 * which passes their values to newInstance in constructor order. Because the constructor is
 * private, create is the only way to build this factory.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics

import dagger.internal.Factory
import dagger.internal.Provider

import unnamed.CardreaderPayments

internal class RealEmvRefundWorkflow_Factory private constructor(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val cardreaderPayments: Provider<CardreaderPayments>,
  private val actionFactory: Provider<EmvRefundActionFactory>
) : Factory<RealEmvRefundWorkflow> {
  /**
   * Each call resolves all three providers and constructs a new RealEmvRefundWorkflow.
   */
  override fun get(): RealEmvRefundWorkflow = newInstance(analytics.get(), cardreaderPayments.get(),
      actionFactory.get())

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      cardreaderPayments: Provider<CardreaderPayments>,
      actionFactory: Provider<EmvRefundActionFactory>
    ): RealEmvRefundWorkflow_Factory = RealEmvRefundWorkflow_Factory(analytics, cardreaderPayments,
        actionFactory)

    @JvmStatic
    public fun newInstance(
      analytics: MobilePaymentsSdkAnalytics,
      cardreaderPayments: CardreaderPayments,
      actionFactory: EmvRefundActionFactory
    ): RealEmvRefundWorkflow = RealEmvRefundWorkflow(analytics, cardreaderPayments, actionFactory)
  }
}
