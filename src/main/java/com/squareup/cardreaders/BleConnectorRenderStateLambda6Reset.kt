/*
 * Returns an attempt that has already started to a fresh pending state, keeping wasDisconnected,
 * and reports a plain idle output with no disconnect reason.
 */
package com.squareup.cardreaders

import kotlin.Unit
import unnamed.IdleState
import unnamed.PendingConnectionState
import unnamed.RenderBuilder

internal class BleConnectorRenderStateLambda6Reset(
  private val wasDisconnected: Boolean,
) : Function1<RenderBuilder, Unit> {
  override fun invoke(
    renderBuilder: RenderBuilder
  ) {
    renderBuilder.state = PendingConnectionState(10, false, wasDisconnected)
    renderBuilder.setOutput(IdleState())
  }
}
