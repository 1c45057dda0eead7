/*
 * Passes only true values to the downstream collector and drops every false emission.
 */
package com.squareup.texttospeech

import kotlinx.coroutines.flow.FlowCollector

class InitializedFilterCollector(
  private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (value) downstream.emit(value)
  }
}
