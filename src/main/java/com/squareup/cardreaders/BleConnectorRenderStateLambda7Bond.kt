/*
 * Turns on listenForHardwareRevision for a BleConnectorEvent state, and writes any other
 * RenderState2 back unchanged.
 */
package com.squareup.cardreaders

import kotlin.Unit
import unnamed.BleConnectorEvent
import unnamed.RenderBuilder
import unnamed.RenderState2

internal object BleConnectorRenderStateLambda7Bond : Function1<RenderBuilder, Unit> {

  override fun invoke(
    actionContext: RenderBuilder
  ) {
    // The cast throws if the state is not a RenderState2.
    val state = actionContext.state as RenderState2
    actionContext.state =
      if (state is BleConnectorEvent) state.copy(listenForHardwareRevision = true) else state
  }
}
