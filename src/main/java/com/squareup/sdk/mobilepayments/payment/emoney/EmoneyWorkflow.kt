/*
 * Declares the emoney workflow contract: EmoneyWorkflowProps in, EmoneyWorkflowOutput out,
 * PaymentEngineRendering as rendering.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow

/**
 * Stateful workflow that handles emoney.
 */
internal interface EmoneyWorkflow : Workflow<EmoneyWorkflowProps, EmoneyWorkflowOutput, PaymentEngineRendering> {
  /**
   * Implementations must expose a StatefulWorkflow with these same types, leaving the state type
   * open.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<EmoneyWorkflowProps, *, EmoneyWorkflowOutput, PaymentEngineRendering>
}
