package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import unnamed.MarketStack

/**
 * Takes the orchestrator's properties (as RealPaymentWorkflowRunner renders it). The state is left open.
 */
internal interface PaymentOrchestratorWorkflow : Workflow<PaymentOrchestratorProperties, PaymentOrchestratorOutput, MarketStack> {
  override fun asStatefulWorkflow(): StatefulWorkflow<PaymentOrchestratorProperties, *, PaymentOrchestratorOutput, MarketStack>
}
