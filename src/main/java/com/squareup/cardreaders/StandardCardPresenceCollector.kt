/*
 * Filters incoming numbers by value before passing them downstream unchanged.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only values from -127 through 0. */
internal class StandardCardPresenceCollector(
  private val downstream: FlowCollector<Number>
) : FlowCollector<Number> {

  override suspend fun emit(value: Number) {
    // toInt truncates toward zero first, so 0.5 becomes 0 and passes, and -127.9 becomes -127 and
    // passes.
    if (value.toInt() in -127 until 1) {
      downstream.emit(value)
    }
  }
}
