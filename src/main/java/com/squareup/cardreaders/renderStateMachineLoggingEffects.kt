/*
 * Logs every state change from the dispatcher's logs stream. Each entry is destructured into its
 * from and to states and passed with the connection id to the event logger, so an entry with fewer
 * than two states throws.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.R12State
import io.reactivex.BackpressureStrategy
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.reactive.asFlow
import unnamed.R12StateDispatcher

internal suspend inline fun BleConnector.renderStateMachineLoggingEffects(
  scope: CoroutineScope,
  events: R12StateDispatcher,
  cardreaderConnectionId: CardreaderConnectionId
) {
  val logs = (events as R12StateDispatcher).logs
  // Each log entry is a state change, the state before and the state after it.
  val mapper = Function<List<R12State>, Unit> { (fromState, toState) ->
    eventLogger.logBleConnectionStateChange(cardreaderConnectionId, fromState, toState)
  }
  val logFlow = logs.map(mapper).toFlowable(BackpressureStrategy.BUFFER).asFlow()
  // launchIn starts collection in scope and returns at once, and flowOn runs the upstream on the
  // connector's context.
  logFlow.flowOn(this.coroutineContext).launchIn(scope)
}
