/*
 * Reacts to a reader change in the connected-reader state: a null reader publishes an abort event,
 * and any other reader is swapped into the state by ReaderChangedAction.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.ConnectedReader
import unnamed.ConnectedReaderState
import unnamed.PaymentAbortEvent
import unnamed.WorkflowAction
import unnamed.stateAction

internal class ReaderChangedRender(
  private val workflow: RealCardreaderEmvPaymentWorkflow
) : (ConnectedReader?) -> WorkflowAction {
  override fun invoke(reader: ConnectedReader?): WorkflowAction {
    if (reader == null) {
      return workflow.publishEvent(PaymentAbortEvent())
    }
    return workflow.stateAction<ConnectedReaderState>(ReaderChangedAction(reader))
  }
}
