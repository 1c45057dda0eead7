/*
 * Throttles a flow: a value passes only once the cooldown has elapsed since the last passed value,
 * timed on the scheduler's clock.
 */
package com.squareup.featureflags.network

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * Drops upstream values that arrive within [cooldown] of the previously forwarded one.
 */
internal fun <T> Flow<T>.ignoreFrequentRequests(
  scheduler: RealLatestFlagsLoadScheduler,
  cooldown: Duration,
): Flow<T> {
  return flow {
    var lastEmitted: Instant? = null
    val cooldownMillis = cooldown.inWholeMilliseconds
    this@ignoreFrequentRequests.collect {
      val now = Instant.now(scheduler.clock.clock())
      val last = lastEmitted
      // With a 1000 ms cooldown, values at 0, 400 and 1000 ms pass at 0 and 1000, because dropped
      // values never move lastEmitted.
      if (last == null || ChronoUnit.MILLIS.between(last, now) >= cooldownMillis) {
        lastEmitted = now
        emit(it)
      }
    }
  }
}
