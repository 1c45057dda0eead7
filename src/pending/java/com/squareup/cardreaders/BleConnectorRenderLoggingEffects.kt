package com.squareup.cardreaders

import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.CoroutineScope
import unnamed.ConnectionLogMapper
import unnamed.FlowDispatch
import unnamed.MappedObservable
import unnamed.R12StateDispatcher
import unnamed.ReactiveFlows
import unnamed.StateMachineEvents

internal suspend inline fun BleConnector.renderStateMachineLoggingEffects(
  scope: CoroutineScope,
  events: StateMachineEvents,
  cardreaderConnectionId: CardreaderConnectionId
) {
  val logs = (events as R12StateDispatcher).logs
  val mapper = ConnectionLogMapper(this, cardreaderConnectionId, 2)
  // BUFFER keeps every log entry when the collector falls behind, at the cost of an unbounded
  // queue.
  val logFlow = ReactiveFlows.asFlow(
      MappedObservable(logs, mapper, 4).toFlowable(BackpressureStrategy.BUFFER)
  )
  kotlinx.coroutines.flow.g.f(scope, FlowDispatch.onContext(ioDispatcher, logFlow))
}
