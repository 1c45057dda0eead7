package com.squareup.featureflags.network

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Collects this flow again and again. The delay is read from [nextDelayMillis] before each
 * collection; once the collection completes, [sideEffectBeforeDelay] is called with it and the
 * flow waits that long before collecting again.
 */
internal fun <T> Flow<T>.continuouslyRepeatAfterDelay(
  nextDelayMillis: () -> Long,
  sideEffectBeforeDelay: (delayMillis: Long) -> Unit
): Flow<T> {
  return flow {
    while (true) {
      // Read before each collection, so an interval change made during a load takes effect only
      // after the following load.
      val delayMillis = nextDelayMillis()
      this@continuouslyRepeatAfterDelay.collect { emit(it) }

      sideEffectBeforeDelay(delayMillis)
      delay(delayMillis)
    }
  }
}
