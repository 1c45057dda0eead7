package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.workflow1.StatefulWorkflow
import unnamed.StatefulWorkflowProvider

/**
 * Takes no props (Unit). The state, output and rendering types are left open.
 */
interface PaymentOrchestratorWorkflow : StatefulWorkflowProvider {
  override fun asStatefulWorkflow(): StatefulWorkflow<Unit, *, *, *>
}
