/*
 * Turns each Boolean from upstream into a rule result and passes it on: true becomes a RuleFailure
 * built from the mapper, and false becomes EmptyFlowSource.
 */
package com.squareup.secure.realtime.rules

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EmptyFlowSource
import unnamed.Evaluator
import unnamed.RuleFailure
import unnamed.RuleResult

class ScreenRecordingCollector(
  val downstream: FlowCollector<RuleResult>,
  val mapper: Evaluator
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    val ruleResult = when (value) {
      true -> RuleFailure(mapper)
      else -> EmptyFlowSource
    }
    downstream.emit(ruleResult)
  }
}
