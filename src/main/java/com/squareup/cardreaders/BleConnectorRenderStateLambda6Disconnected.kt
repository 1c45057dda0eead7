/*
 * Handles a host-id mismatch by returning to a pending state and reporting idle with a known
 * reason, InternalErrorCause, that carries wasDisconnected.
 */
package com.squareup.cardreaders

import kotlin.Unit
import unnamed.IdleState
import unnamed.DisconnectReason as IdleState2
import unnamed.InternalErrorCause
import unnamed.KnownDisconnectReason
import unnamed.PendingConnectionState
import unnamed.RenderBuilder

internal class BleConnectorRenderStateLambda6Disconnected(
  private val wasDisconnected: Boolean,
) : Function1<RenderBuilder, Unit> {

  override fun invoke(
    renderBuilder: RenderBuilder
  ) {
    // These are the same values the reset action builds, and only wasDisconnected is carried over.
    renderBuilder.state = PendingConnectionState(10, false, wasDisconnected)
    renderBuilder.setOutput(
        IdleState(
            IdleState2(
                null,
                KnownDisconnectReason(wasDisconnected, InternalErrorCause)
            )
        )
    )
  }
}
