package com.squareup.appengine.selection

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AvailableEngineState
import unnamed.EngineState

/** [FlowCollector] that will collect state values and only emit those that are [AvailableEngineState]. */
internal class AvailableStateCollector(
  private val downstream: FlowCollector<AvailableEngineState>,
) : FlowCollector<EngineState> {
  /**
   * Other states are dropped silently; available ones pass downstream in upstream order.
   */
  override suspend fun emit(value: EngineState) {
    if (value is AvailableEngineState) downstream.emit(value)
  }
}
