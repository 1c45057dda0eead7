package com.squareup.cardreaders

import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.serialization.protobuf.ProtoBuf
import unnamed.ReaderFeatureFlagData

/**
 * Set the feature flag data in the preferences in [RealCardreaderStore]
 *
 * @param serialNumber the serial number of the reader we are caching data for
 * @param request the request to cache
 * @param response the response to cache
 */
internal suspend fun RealCardreaderStore.cacheReaderFeatureFlagData(
  serialNumber: String,
  request: ByteArray,
  response: ByteArray
) {
  dataStore.edit { preferences ->
    try {
      // The serial number is part of the key, so each reader keeps its own cached entry.
      val cachedFeatureFlagKey = byteArrayPreferencesKey("cached_feature_flags_$serialNumber")
      val value = ReaderFeatureFlagData(request = request, response = response)
      // An IllegalArgumentException here skips the write and keeps any earlier entry.
      val bytes = ProtoBuf.Default.encodeToByteArray(ReaderFeatureFlagData.serializer(), value)
      preferences[cachedFeatureFlagKey] = bytes
    } catch (_: IllegalArgumentException) {
    }
  }
}
