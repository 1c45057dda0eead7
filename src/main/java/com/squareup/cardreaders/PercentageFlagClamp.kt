package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.KeyValueStore

class PercentageFlagClamp(
  private val downstream: FlowCollector<Int>,
  private val cardreaderStore: RealCardreaderStore,
) : FlowCollector<KeyValueStore> {
  override suspend fun emit(store: KeyValueStore) {
    // A missing value defaults to 100. For example, 150 becomes 100 and -5 becomes 0.
    downstream.emit(((store.get(cardreaderStore.percentageKey) as Int?) ?: 100).coerceIn(0..100))
  }
}
