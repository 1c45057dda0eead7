package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only buffers that hold exactly 30 values.
 */
internal class FullBufferCollector<F>(
  private val downstream: FlowCollector<List<F?>>
) : FlowCollector<List<F?>> {
  override suspend fun emit(value: List<F?>) {
    // Shorter or longer lists are dropped; null entries still count toward the 30.
    if (value.size == 30) {
      downstream.emit(value)
    }
  }
}
