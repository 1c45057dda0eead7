package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.workflow1.StatefulWorkflow
import unnamed.StatefulWorkflowProvider

/**
 * Stateful workflow that handles emoney.
 */
interface EmoneyWorkflow : StatefulWorkflowProvider {
  /**
   * Star projections mean callers cannot rely on the props, state, output or rendering types.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}
