/*
 * Turns each qf9 into a string set by calling b with the store's disabledDipSlotsKey, and sends an
 * empty set when that call returns null.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.qf9

internal class DipSlotDisabledCollector(
  private val downstream: FlowCollector<Set<String>>,
  private val source: RealDipSlotDisabledSettingDataStore
) : FlowCollector<qf9> {

  override suspend fun emit(value: qf9) {
    downstream.emit(value.b(source.disabledDipSlotsKey) ?: emptySet<String>())
  }
}
