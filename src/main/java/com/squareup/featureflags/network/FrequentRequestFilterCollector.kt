package com.squareup.featureflags.network

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.Instant

/**
 * Forwards a value downstream only if at least [minIntervalMillis] have passed since the last
 * forwarded value.
 */
internal class FrequentRequestFilterCollector(
  private val scheduler: RealLatestFlagsLoadScheduler,
  private val lastEmitted: Ref.ObjectRef<Instant?>,
  private val minIntervalMillis: Long,
  private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val now = scheduler.clock.now()
    // A null lastEmitted counts as epoch 0, so the first value passes unless the interval exceeds
    // the current epoch time. Dropped values are discarded, not delayed.
    val sinceLast = now.toEpochMilli() - (lastEmitted.element?.toEpochMilli() ?: 0)
    if (sinceLast >= minIntervalMillis) {
      downstream.emit(value)
      // The stamp is the time taken before the downstream emit, and it is stored only after that
      // emit returns.
      lastEmitted.element = now
    }
  }
}
