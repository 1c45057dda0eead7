/*
 * Reacts to a reader change while cancelling: a null reader publishes an abort event, and any
 * other reader replaces the one in the Cancelling state through CancellingReaderChangedAction.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.ConnectedReader
import unnamed.Cancelling
import unnamed.PaymentAbortEvent
import unnamed.WorkflowAction
import unnamed.stateAction

internal class CancellingReaderChangedRender(
  private val workflow: RealCardreaderEmvPaymentWorkflow
) : (ConnectedReader?) -> WorkflowAction {
  override fun invoke(reader: ConnectedReader?): WorkflowAction {
    if (reader == null) {
      return workflow.publishEvent(PaymentAbortEvent())
    }
    return workflow.stateAction<Cancelling>(CancellingReaderChangedAction(reader))
  }
}
