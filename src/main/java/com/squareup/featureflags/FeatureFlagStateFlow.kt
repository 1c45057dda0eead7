/*
 * Exposes a feature flag's value as a StateFlow whose current value is read fresh from
 * valueSupplier on each access instead of being stored. Each read compares the new value with
 * lastValue and calls onValueChanged when it differs. Collecting subscribes to upstream, drops
 * consecutive equal values, conflates so a slow collector only gets the latest, and hands each
 * value to an OnValueChangedCollector built on this flow before the collector.
 */
package com.squareup.featureflags

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach


/**
 * State flow for a feature flag's value.
 */
class FeatureFlagStateFlow(
  private val valueSupplier: () -> Any?,
  internal val onValueChanged: () -> Unit,
  private val upstream: Flow<Any?>
) : StateFlow<Any?> {

  /**
   * Starts as null, so a first non-null read counts as a change and fires onValueChanged, while a
   * first null read fires nothing.
   */
  private val lastValue = AtomicReference<Any?>(null)

  override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
    // Filter distinct emissions using the 'Any?' type.
    val distinctEvents: Flow<Any?> =
      upstream
        .distinctUntilChanged()
        .buffer(Channel.CONFLATED)
    distinctEvents
        .onEach(OnValueChangedCollector(this)::invoke)
        .collect(collector)
    // Once upstream completes, this suspends until cancelled, so collect never returns normally,
    // as its Nothing return type requires.
    awaitCancellation()
  }

  override val value: Any?
    get() {
      val currentValue = valueSupplier()
      val previousValue = lastValue.get()
      // If two threads both see previous A and current B, only the first compareAndSet succeeds,
      // so onValueChanged fires once for that change.
      if (previousValue != currentValue && lastValue.compareAndSet(previousValue, currentValue)) {
        onValueChanged()
      }
      return currentValue
    }

  /**
   * Reads through value, so fetching the replay cache can also fire onValueChanged.
   */
  override val replayCache: List<Any?>
    get() = listOf(value)
}
