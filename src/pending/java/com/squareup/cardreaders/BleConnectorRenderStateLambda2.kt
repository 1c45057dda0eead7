package com.squareup.cardreaders

import unnamed.ConnectorAction
import com.squareup.workflow1.action

internal class BleConnectorRenderStateLambda2(
  private val outer: BleConnector,
) : Function1<Boolean, ConnectorAction> {

  /**
   * The enabled value is ignored; every emission yields the same bluetooth-disabled action.
   */
  override fun invoke(
    enabled: Boolean
  ): ConnectorAction {
    return outer.action(
        "bluetooth-disabled",
      BleConnectorRenderStateLambda2Action
    )
  }
}
