/*
 * Emits Unit downstream once for each incoming String and discards the string itself.
 */
package com.squareup.texttospeech

import kotlinx.coroutines.flow.FlowCollector

class WorkerMapCollector(
  private val downstream: FlowCollector<Unit>
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    downstream.emit(Unit)
  }
}
