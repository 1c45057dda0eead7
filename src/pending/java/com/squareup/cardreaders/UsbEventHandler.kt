package com.squareup.cardreaders

import com.squareup.cardreader.UsbBackendMessage
import logcat.LogPriority
import logcat.logcat
import unnamed.DisconnectedBase
import unnamed.DisconnectedState
import unnamed.OnHidReportBytes
import unnamed.UnknownEvent
import unnamed.WaitingState
import unnamed.WorkflowAction
import unnamed.action

internal class UsbEventHandler(
  private val workflow: UsbBackendWorkflow
) : (DisconnectedBase) -> WorkflowAction {
  override fun invoke(output: DisconnectedBase): WorkflowAction =
    workflow.action("UsbBackendWorkflow.kt:117") {
      // Only DisconnectedState changes state, back to WaitingState; report bytes are forwarded to
      // the card reader and unknown events are only logged.
      when (output) {
        is OnHidReportBytes -> {
          workflow.cardReader.send(UsbBackendMessage.OnHidReportReceived(output.bytes))
        }
        is DisconnectedState -> state = WaitingState
        is UnknownEvent -> workflow.logcat(LogPriority.VERBOSE) { "Ignoring unknown HID event" }
      }
    }
}
