/*
 * Passes on only the pairs whose first element equals the status workflow's current settingsStore,
 * and drops every other pair.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector

class StandardReaderStatusFilterCollector(
  val downstream: FlowCollector<Pair<*, *>>,
  val statusSource: StandardReaderStatusWorkflow,
) : FlowCollector<Pair<*, *>> {
  override suspend fun emit(value: Pair<*, *>) {
    if (value.first == statusSource.settingsStore) {
      downstream.emit(value)
    }
  }
}
