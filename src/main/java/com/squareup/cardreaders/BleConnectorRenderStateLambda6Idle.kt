/*
 * Reports idle and keeps the workflow state; it is used when the props say not to connect.
 */
package com.squareup.cardreaders

import kotlin.Unit
import unnamed.IdleState
import unnamed.RenderBuilder

internal object BleConnectorRenderStateLambda6Idle : Function1<RenderBuilder, Unit> {

  override fun invoke(
    actionContext: RenderBuilder
  ) {
    actionContext.setOutput(IdleState())
  }
}
