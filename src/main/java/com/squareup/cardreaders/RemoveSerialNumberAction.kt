/*
 * Removes one serial number from the persisted disabled-dip-slot set in one DataStore edit.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope

import androidx.datastore.preferences.core.edit

internal class RemoveSerialNumberAction(
  private val store: RealDipSlotDisabledSettingDataStore,
  private val serialNumber: String
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    store.dataStore.edit {
      // A missing key counts as empty, so removing an absent serial still writes the set back.
      val set = it[store.disabledDipSlotsKey] ?: emptySet()
      val mutableSet = set.toMutableSet()
      mutableSet.remove(serialNumber)
      it[store.disabledDipSlotsKey] = mutableSet
    }
  }
}
