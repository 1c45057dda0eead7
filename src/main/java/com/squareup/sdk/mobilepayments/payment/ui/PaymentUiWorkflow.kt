package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.workflow1.StatefulWorkflow

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.Workflow
import unnamed.MarketStack

internal interface PaymentUiWorkflow : Workflow<PaymentEngineProperties, PaymentEngineOutput, MarketStack> {
  /**
   * Only the state type is star-projected: callers see props, output and rendering.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<PaymentEngineProperties, *, PaymentEngineOutput, MarketStack>
}
