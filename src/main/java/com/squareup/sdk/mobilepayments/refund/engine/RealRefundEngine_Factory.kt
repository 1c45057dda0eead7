/*
 * Dagger factory that builds RealRefundEngine from seven providers. create stores the providers;
 * get resolves each one and passes the results to newInstance, which calls the engine's
 * constructor. newInstance can also be called directly when the dependencies are already in hand.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflow
import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService
import dagger.internal.Factory
import dagger.internal.Provider
import com.squareup.settings.server.Features

/**
 * Private constructor, so instances come only from create.
 */
internal class RealRefundEngine_Factory private constructor(
  private val createRefundCallWorkflow: Provider<CreateRefundCallWorkflow>,
  private val multiRefundService: Provider<MultiRefundService>,
  private val ebtRefundWorkflow: Provider<EbtRefundWorkflow>,
  private val emvRefundWorkflow: Provider<EmvRefundWorkflow>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val actionFactory: Provider<RefundEngineActionFactory>,
  private val features: Provider<Features>,
) : Factory<RealRefundEngine> {
  /**
   * Resolves every provider at call time, so each call yields a new engine built from whatever the
   * providers return at that moment.
   */
  override fun `get`(): RealRefundEngine = newInstance(
      createRefundCallWorkflow.`get`(),
      multiRefundService.`get`(),
      ebtRefundWorkflow.`get`(),
      emvRefundWorkflow.`get`(),
      analytics.`get`(),
      actionFactory.`get`(),
      features.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      createRefundCallWorkflow: Provider<CreateRefundCallWorkflow>,
      multiRefundService: Provider<MultiRefundService>,
      ebtRefundWorkflow: Provider<EbtRefundWorkflow>,
      emvRefundWorkflow: Provider<EmvRefundWorkflow>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      actionFactory: Provider<RefundEngineActionFactory>,
      features: Provider<Features>,
    ): RealRefundEngine_Factory {
      return RealRefundEngine_Factory(
          createRefundCallWorkflow,
          multiRefundService,
          ebtRefundWorkflow,
          emvRefundWorkflow,
          analytics,
          actionFactory,
          features,
      )
    }

    // multiRefundService is nullable here, matching the engine's constructor, which treats null as
    // single-refund mode.
    @JvmStatic
    public fun newInstance(
      createRefundCallWorkflow: CreateRefundCallWorkflow,
      multiRefundService: MultiRefundService?,
      ebtRefundWorkflow: EbtRefundWorkflow,
      emvRefundWorkflow: EmvRefundWorkflow,
      analytics: MobilePaymentsSdkAnalytics,
      actionFactory: RefundEngineActionFactory,
      features: Features,
    ): RealRefundEngine = RealRefundEngine(createRefundCallWorkflow,
          multiRefundService,
          ebtRefundWorkflow,
          emvRefundWorkflow,
          analytics,
          actionFactory,
          features)
  }
}
