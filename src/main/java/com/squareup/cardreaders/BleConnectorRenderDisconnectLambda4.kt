/*
 * A suspend function object bound to one connector and one connection handle; its completion
 * argument is dropped.
 */
package com.squareup.cardreaders

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The connector's "disconnect-on-request": serves each disconnect request on [handle].
 */
@Suppress("UNUSED_PARAMETER")
internal class BleConnectorRenderDisconnectLambda4(
  private val outer: BleConnector,
  private val handle: BleConnectionHandle,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The work happens in the connector's command rendering, which runs in the scope passed here.
   */
  override suspend fun invoke(scope: CoroutineScope) = outer.renderStateMachineCommands(scope, handle)
}
