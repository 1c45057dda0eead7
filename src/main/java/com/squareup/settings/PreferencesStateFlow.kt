/*
 * Exposes a preference as a StateFlow: value and replayCache read the preference on each access,
 * and collect forwards the preference's Rx change stream as a Flow.
 */
package com.squareup.settings

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import unnamed.AccessibilityPiiSetting
import kotlinx.coroutines.rx2.asFlow

internal class PreferencesStateFlow<T : Any>(
  private val preferences: AccessibilityPiiSetting<T>
) : StateFlow<T> {
  private val flow = preferences.changes()
    .asFlow()

  override val value: T get() = preferences.get()

  /**
   * A one-element list holding the current value, read fresh each time.
   */
  override val replayCache: List<T> get() = listOf(value)

  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<T>): Nothing {
    flow.collect(collector as FlowCollector<Any>)
    // A StateFlow never completes, so suspend until cancelled once the changes end.
    awaitCancellation()
  }
}
