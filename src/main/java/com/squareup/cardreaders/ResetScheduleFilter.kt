/*
 * Forwards only power reset-schedule outputs to the wrapped collector.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PowerFeatureOutput
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [PowerFeatureOutput.OnResetSchedule] values on to [downstream].
 */
class ResetScheduleFilter(private val downstream: FlowCollector<Any?>) : 
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // This when has no else branch, so any other value, null included, is dropped without an
    // error.
    when (value) {
      is PowerFeatureOutput.OnResetSchedule -> downstream.emit(value)
    }
  }
}
