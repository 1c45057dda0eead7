package com.squareup.cardreaders

import io.reactivex.BackpressureStrategy
import unnamed.LogCollector
import unnamed.R12StateDispatcher
import unnamed.ReactiveFlows
import unnamed.StateMachineEvents

internal suspend inline fun BleConnector.renderStateMachineLoggingFourth(
  events: StateMachineEvents
) {
  // Commands are buffered, not dropped, when logging falls behind.
  ReactiveFlows.asFlow(
      (events as R12StateDispatcher).commands.toFlowable(BackpressureStrategy.BUFFER)
  ).collect(LogCollector(this, 2))
}
