package com.squareup.cardreaders

import androidx.datastore.preferences.core.edit

/**
 * Set the reduced charging mode in the preferences datastore.
 *
 * @param enabled The reduced charging mode
 */
internal suspend fun RealCardreaderStore.setReducedChargingMode(enabled: Boolean?) {
  dataStore.edit { preferences ->
    preferences[reducedChargingKey] = when (enabled) {
      true -> "true"
      false -> "false"
      // Null stores an empty string, kept distinct from "false", rather than removing the key.
      null -> ""
    }
  }
}
