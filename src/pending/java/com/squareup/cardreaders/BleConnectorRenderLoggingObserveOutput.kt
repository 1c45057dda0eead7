package com.squareup.cardreaders

import io.reactivex.BackpressureStrategy
import unnamed.LogCollector
import unnamed.R12StateDispatcher
import unnamed.ReactiveFlows
import unnamed.StateMachineEvents

internal suspend inline fun BleConnector.renderStateMachineLoggingOutput(
  events: StateMachineEvents
) {
  // Buffered, so no output is dropped; suspends until the outputs stream completes.
  ReactiveFlows.asFlow(
      (events as R12StateDispatcher).outputs.toFlowable(BackpressureStrategy.BUFFER)
  ).collect(LogCollector(this, 0))
}
