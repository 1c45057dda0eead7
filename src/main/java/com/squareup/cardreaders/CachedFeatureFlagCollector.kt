/*
 * Looks up the cached feature flag bytes for one key suffix in each Preferences snapshot, decodes
 * them as protobuf ReaderFeatureFlagData and emits the result downstream; a missing entry or bytes
 * that fail to decode both emit null.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import kotlinx.serialization.protobuf.ProtoBuf
import unnamed.ReaderFeatureFlagData

internal class CachedFeatureFlagCollector(
  private val downstream: FlowCollector<ReaderFeatureFlagData?>,
  store: RealCardreaderStore,
  private val flagsKeySuffix: String,
) : FlowCollector<Preferences> {
  override suspend fun emit(cache: Preferences) {
    var flagData: ReaderFeatureFlagData? = null
    // The key is built per emission, so suffix "a1" reads "cached_feature_flags_a1".
    val cachedBytes = cache[byteArrayPreferencesKey("cached_feature_flags_" + flagsKeySuffix)]
    if (cachedBytes != null) {
      try {
        flagData = ProtoBuf.Default.decodeFromByteArray(ReaderFeatureFlagData.serializer(), cachedBytes)
      } catch (e: IllegalArgumentException) {
        // Unreadable cached data is treated as absent.
      }
    }
    downstream.emit(flagData)
  }
}
