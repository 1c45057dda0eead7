/*
 * Builds the "bluetooth-disabled" action on the connector, whose update is the shared
 * BleConnectorRenderStateLambda2Action object.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.action
import unnamed.ConnectorAction

internal class BleConnectorRenderStateLambda2(
  private val outer: BleConnector,
) : Function1<Boolean, ConnectorAction> {

  override fun invoke(
    enabled: Boolean
  ): ConnectorAction {
    return outer.action(
        "bluetooth-disabled",
      BleConnectorRenderStateLambda2Action
    )
  }
}
