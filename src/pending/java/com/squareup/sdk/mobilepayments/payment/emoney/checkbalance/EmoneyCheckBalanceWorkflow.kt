package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.workflow1.StatefulWorkflow
import unnamed.StatefulWorkflowProvider

interface EmoneyCheckBalanceWorkflow : StatefulWorkflowProvider {
  /**
   * Starred type parameters hide the props, state, output and rendering types from callers.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}
