/*
 * Turns a reader's hardware revision into a named action on the connector, whose update reports an
 * MTU-request output carrying that revision's hardware id.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.action
import unnamed.ConnectorAction
import unnamed.HardwareRevisionId

internal class BleConnectorRenderEventLambda8(
  private val outer: BleConnector,
) : Function1<HardwareRevisionId, ConnectorAction> {

  override fun invoke(
    event: HardwareRevisionId
  ): ConnectorAction {
    return outer.action(
        "BleConnector.kt:340",
        BleConnectorRenderEventLambda8Action(event)
    )
  }
}
