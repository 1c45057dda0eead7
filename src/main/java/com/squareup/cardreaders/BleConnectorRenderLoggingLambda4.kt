package com.squareup.cardreaders

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.R12StateDispatcher

/**
 * The connector's "logging-connection-interval-effect": collects what it logs on the io context.
 */
@Suppress("UNUSED_PARAMETER")
internal class BleConnectorRenderLoggingLambda4(
  private val outer: BleConnector,
  private val readerState: R12StateDispatcher,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = outer.renderStateMachineLoggingFourthOnContext(readerState)
}
