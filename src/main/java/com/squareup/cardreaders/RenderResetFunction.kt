/*
 * Builds the UsbConnector action that, on a Unit signal, runs RenderResetBlock: the connector
 * returns to waiting for a plug and reports an idle connection.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction as RenderAction
import com.squareup.workflow1.action
import unnamed.CardreaderConnectorProps
import unnamed.ConnectionState
import unnamed.RenderBuilder
import unnamed.UsbConnectorState

internal class RenderResetFunction(private val outer: UsbConnector) {
  operator fun invoke(unit: Unit): RenderAction<CardreaderConnectorProps, UsbConnectorState, ConnectionState> {
    return outer.action("UsbConnector.kt:80") { RenderResetBlock.invoke(this as RenderBuilder) }
  }
}
