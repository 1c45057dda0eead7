package com.squareup.cardreaders

import io.reactivex.BackpressureStrategy
import unnamed.EffectLog
import unnamed.LogCollector
import unnamed.R12StateDispatcher
import unnamed.ReactiveFlows
import unnamed.StateMachineEvents

internal suspend inline fun BleConnector.renderStateMachineLoggingThird(
  events: StateMachineEvents
) {
  val effects = (events as R12StateDispatcher).effects
  // Only EffectLog effects are logged; other effect types are filtered out before buffering.
  ReactiveFlows.asFlow(
      effects.ofType(EffectLog::class.java).toFlowable(BackpressureStrategy.BUFFER)
  ).collect(LogCollector(this, 1))
}
