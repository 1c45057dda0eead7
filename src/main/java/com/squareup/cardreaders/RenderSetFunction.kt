/*
 * Wraps RenderSetBlock in an action built through the UsbConnector, so that a Unit signal moves
 * the connector into its opening-device state without emitting output.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction as RenderAction
import com.squareup.workflow1.action
import unnamed.CardreaderConnectorProps
import unnamed.ConnectionState
import unnamed.RenderBuilder
import unnamed.UsbConnectorState

internal class RenderSetFunction(private val outer: UsbConnector) {
  operator fun invoke(unit: Unit): RenderAction<CardreaderConnectorProps, UsbConnectorState, ConnectionState> {
    return outer.action("UsbConnector.kt:88") { RenderSetBlock.invoke(this as RenderBuilder) }
  }
}
