/*
 * Adds one serial number to the persisted disabled-dip-slot set in one DataStore edit.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope

import androidx.datastore.preferences.core.edit

internal class StoreSerialNumberAction(
  private val store: RealDipSlotDisabledSettingDataStore,
  private val serialNumber: String
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    store.dataStore.edit {
      val oldSet = it[store.disabledDipSlotsKey] ?: emptySet()
      val newSet = oldSet.toMutableSet()
      // Adding a serial that is already stored leaves the set unchanged, so repeated calls give
      // the same result.
      newSet.add(serialNumber)
      it[store.disabledDipSlotsKey] = newSet
    }
  }
}
