/*
 * Reacts to a reader change while the secure-touch PIN pad is shown: a null reader publishes an
 * abort event, and any other reader replaces the one in the pin pad state.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.ConnectedReader
import unnamed.PaymentAbortEvent
import unnamed.ShowingSecureTouchPinPad
import unnamed.WorkflowAction
import unnamed.stateAction

internal class PinPadReaderChangedRender(
  private val workflow: RealCardreaderEmvPaymentWorkflow
) : (ConnectedReader?) -> WorkflowAction {
  override fun invoke(reader: ConnectedReader?): WorkflowAction {
    if (reader == null) {
      return workflow.publishEvent(PaymentAbortEvent())
    }
    return workflow.stateAction<ShowingSecureTouchPinPad>(PinPadReaderChangedAction(reader))
  }
}
