/*
 * Exposes a supplier and a flow as one StateFlow: value calls the supplier, replayCache wraps it,
 * collect forwards the flow.
 */
package com.squareup.coroutines.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

class DerivedStateFlow<T>(val valueSupplier: () -> T, val flow: Flow<T>): StateFlow<T> {
  override val value: T
    get() = valueSupplier()

  override val replayCache: List<T>
    get() = listOf(value)

  override suspend fun collect(collector: FlowCollector<T>): Nothing {
    flow.distinctUntilChanged().conflate().collect(collector = collector)
    // Suspends after the flow ends, since StateFlow collect never returns.
    hang()
  }

}
