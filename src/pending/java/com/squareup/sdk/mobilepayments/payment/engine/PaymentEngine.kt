package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow1.StatefulWorkflow
import unnamed.StatefulWorkflowProvider

/**
 * The payment engine, exposed as a stateful workflow.
 */
internal interface PaymentEngine : StatefulWorkflowProvider {
  /**
   * Callers get the engine only as a workflow whose type parameters are left unspecified.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}
