/*
 * Emits the stored payment volume percentage as an integer kept within 0..100.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PercentageFlagClamp(
  private val downstream: FlowCollector<Int>,
  private val cardreaderStore: RealCardreaderStore,
) : FlowCollector<Preferences> {
  override suspend fun emit(store: Preferences) {
    // For example, missing or "abc" gives 100, "250" gives 100, "-5" gives 0 and "40" gives 40.
    downstream.emit((store[cardreaderStore.paymentVolumeKey]?.toIntOrNull() ?: 100).coerceIn(0..100))
  }
}
