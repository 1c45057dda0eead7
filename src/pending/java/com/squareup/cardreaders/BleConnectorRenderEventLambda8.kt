package com.squareup.cardreaders

import unnamed.ConnectorAction
import unnamed.LegacyEvent
import unnamed.RenderActions

internal class BleConnectorRenderEventLambda8(
  private val outer: BleConnector,
) : Function1<LegacyEvent, ConnectorAction> {

  override fun invoke(
    event: LegacyEvent
  ): ConnectorAction {
    // Every event becomes an action; nothing is filtered out here.
    return RenderActions.action(
        outer,
        "BleConnector.kt:340",
        BleConnectorRenderEventLambda8Action(event)
    )
  }
}
