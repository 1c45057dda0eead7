package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import unnamed.ErrorReportAction
import unnamed.WaitingState
import unnamed.WorkflowAction
import unnamed.action

internal class UsbReportErrorHandler(
  private val workflow: UsbBackendWorkflow
) : (CardReaderFeatureOutput.OnReportError) -> WorkflowAction {
  override fun invoke(e: CardReaderFeatureOutput.OnReportError): WorkflowAction =
    workflow.action("on_comms_error") {
      // A comms error reports ErrorReportAction and drops back to WaitingState, as a disconnect
      // does.
      addAction(ErrorReportAction)
      state = WaitingState
    }
}
