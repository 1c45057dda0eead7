package com.squareup.cardreaders

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.R12StateDispatcher

/**
 * The connector's "logging-ble-state-changed-effect": logs the state machine's changes under the
 * connection id, for as long as the connected state is rendered.
 */
@Suppress("UNUSED_PARAMETER")
internal class BleConnectorRenderLoggingLambda1(
  private val readerState: R12StateDispatcher,
  private val outer: BleConnector,
  private val connectionId: CardreaderConnectionId,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) =
    outer.renderStateMachineLoggingEffects(scope, readerState, connectionId)
}
