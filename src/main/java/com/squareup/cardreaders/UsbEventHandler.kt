/*
 * Maps events from the USB HID side into one UsbBackendWorkflow action. Report bytes are forwarded
 * to the card reader, a DisconnectedState moves the backend to WaitingState, and UnknownEvent is
 * only logged.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.UsbBackendMessage
import com.squareup.cardreader.usb.UsbMessages.EndpointReady as UnknownEvent
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import logcat.LogPriority
import logcat.logcat
import unnamed.BackendDisconnected as WaitingState
import unnamed.HidRequest as DisconnectedBase
import unnamed.DisconnectedState
import unnamed.OnHidReport as OnHidReportBytes
import unnamed.UsbBackendState

internal class UsbEventHandler(
  private val workflow: UsbBackendWorkflow
) : (DisconnectedBase) -> WorkflowAction<Any?, UsbBackendState, Any?> {
  override fun invoke(output: DisconnectedBase): WorkflowAction<Any?, UsbBackendState, Any?> =
    workflow.action("UsbBackendWorkflow.kt:117") {
      // Only the DisconnectedState case writes state. Forwarding bytes and logging both leave the
      // current state as it was.
      when (output) {
        is OnHidReportBytes -> {
          (workflow.fidoKey as CardreaderMessenger).send(UsbBackendMessage.OnHidReportReceived(output.bytes))
        }
        is DisconnectedState -> state = WaitingState
        is UnknownEvent -> workflow.logcat(LogPriority.VERBOSE) { "Ignoring unknown HID event" }
      }
    }
}
