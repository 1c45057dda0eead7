package com.squareup.cardreaders

import unnamed.ConnectorAction
import unnamed.RenderActions

internal class BleConnectorRenderStateLambda2(
  private val outer: BleConnector,
) : Function1<Boolean, ConnectorAction> {

  /**
   * The enabled value is ignored; every emission yields the same bluetooth-disabled action.
   */
  override fun invoke(
    enabled: Boolean
  ): ConnectorAction {
    return RenderActions.action(
        outer,
        "bluetooth-disabled",
      BleConnectorRenderStateLambda2Action
    )
  }
}
