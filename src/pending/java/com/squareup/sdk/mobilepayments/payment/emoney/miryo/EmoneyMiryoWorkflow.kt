package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.workflow1.StatefulWorkflow
import unnamed.StatefulWorkflowProvider

/**
 * Callers get the workflow through asStatefulWorkflow, whose type arguments are all star-projected
 * here.
 */
interface EmoneyMiryoWorkflow : StatefulWorkflowProvider {
  override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}
