/*
 * Forwards to downstream only the emitted values that are Completed, dropping every other value,
 * null included.
 */
package com.squareup.featureflags

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Completed

public class FilterIsInstanceCollector(
  public val downstream: FlowCollector<Completed>,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    if (value is Completed) downstream.emit(value)
  }
}
