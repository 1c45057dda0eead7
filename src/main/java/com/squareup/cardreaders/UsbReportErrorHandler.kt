/*
 * On a card reader report error, emits ErrorReportAction to the parent and resets the backend to
 * WaitingState, the same state that UsbEventHandler sets on disconnect.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import unnamed.ErrorReportAction
import unnamed.BackendDisconnected as WaitingState
import unnamed.UsbBackendAction as WorkflowAction
import com.squareup.workflow1.action

internal class UsbReportErrorHandler(
  private val workflow: UsbBackendWorkflow
) : (CardReaderFeatureOutput.OnReportError) -> WorkflowAction {
  override fun invoke(e: CardReaderFeatureOutput.OnReportError): WorkflowAction =
    workflow.action("on_comms_error") {
      setOutput(ErrorReportAction)
      state = WaitingState
    }
}
