/*
 * Emits Unit downstream once for each incoming Boolean, whatever its value.
 */
package com.squareup.texttospeech

import kotlinx.coroutines.flow.FlowCollector

class InitializedMapCollector(
  private val downstream: FlowCollector<Unit>
) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    downstream.emit(Unit)
  }
}
