package com.squareup.cardreaders

import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.reactive.asFlow
import unnamed.ConnectionLogMapper
import unnamed.MappedObservable
import unnamed.R12StateDispatcher

internal suspend inline fun BleConnector.renderStateMachineLoggingEffects(
  scope: CoroutineScope,
  events: R12StateDispatcher,
  cardreaderConnectionId: CardreaderConnectionId
) {
  val logs = (events as R12StateDispatcher).logs
  val mapper = ConnectionLogMapper(this, cardreaderConnectionId, 2)
  // BUFFER keeps every log entry when the collector falls behind, at the cost of an unbounded
  // queue.
  val logFlow = MappedObservable(logs, mapper, 4).toFlowable(BackpressureStrategy.BUFFER).asFlow()
  logFlow.flowOn(this.coroutineContext).launchIn(scope)
}
