/*
 * Overwrites the disabled-dip-slots entry in the given mutable preferences with an empty set,
 * rather than removing the key.
 */
package com.squareup.cardreaders

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Clears all stored dip slot serial numbers.
 */
internal class ClearDipSlotSerialNumbers(
  private val store: RealDipSlotDisabledSettingDataStore
) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    preferences[store.disabledDipSlotsKey] = emptySet()
  }
}
