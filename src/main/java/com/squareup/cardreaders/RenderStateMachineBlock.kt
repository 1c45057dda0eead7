/*
 * Applies the outcome of opening a USB device to the connector. A state machine is bundled with
 * the discovery workflow's store and payload into a StateMachineConnection. That connection is
 * emitted with empty bytes as output, and the state becomes UsbConnected. A null leaves the output
 * unset and sets the state to UsbWaitingForPlug.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import unnamed.ApduCommandEffect as ReaderConnectedOutput
import unnamed.CardreaderConnectorProps
import unnamed.ConnectionState
import unnamed.StateMachineConnection
import unnamed.UsbConnectorState
import unnamed.UsbHidStateMachine as ReaderStateMachine
import unnamed.WaitingForPlug as UsbWaitingForPlug
import unnamed.WaitingForUnplug as UsbConnected

internal class RenderStateMachineBlock(
  private val stateMachine: ReaderStateMachine?,
  private val outer: UsbConnector
) {
  fun invoke(builder: WorkflowAction<CardreaderConnectorProps, UsbConnectorState, ConnectionState>.Updater) {
    val b: UsbConnectorState
    // A null machine comes from a device that is no longer in the USB device list.
    if (stateMachine != null) {
      val outer = outer
      val bytes = ByteArray(0)
      val discoveryWorkflow = outer.discoveryWorkflow
      val store = discoveryWorkflow.store
      val payload = discoveryWorkflow.payload
      val connection = StateMachineConnection()
      connection.stateMachine = stateMachine
      connection.store = store
      connection.payload = payload
      builder.setOutput(ReaderConnectedOutput(bytes, connection))
      b = UsbConnected
    } else {
      b = UsbWaitingForPlug
    }
    builder.state = b
  }
}
