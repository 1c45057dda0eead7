package com.squareup.cardreaders

import androidx.datastore.preferences.core.edit
import org.threeten.bp.LocalTime

/**
 * Set the firmware update time in the preferences datastore.
 *
 * @param time The local time for the firmware update job to be pinned.
 */
internal suspend fun RealCardreaderStore.setFirmwareUpdateLocalTime(time: LocalTime?) {
  // Null is stored as an empty string, and the key is never removed.
  dataStore.edit { preferences ->
    preferences[firmwareUpdateTimeKey] = time?.toString() ?: ""
  }
}
