/*
 * Turns each state machine, or null, emitted when a device is opened into a connector action that
 * runs RenderStateMachineBlock to set the next state and any output.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction as RenderAction
import com.squareup.workflow1.action
import unnamed.CardreaderConnectorProps
import unnamed.ConnectionState
import unnamed.UsbConnectorState
import unnamed.UsbHidStateMachine as ReaderStateMachine

internal class RenderStateMachineFunction(private val outer: UsbConnector) {
  operator fun invoke(stateMachine: ReaderStateMachine?): RenderAction<CardreaderConnectorProps, UsbConnectorState, ConnectionState> {
    return outer.action("UsbConnector.kt:68", RenderStateMachineBlock(stateMachine, outer)::invoke)
  }
}
