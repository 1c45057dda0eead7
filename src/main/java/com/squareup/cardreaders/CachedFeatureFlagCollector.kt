package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.KeyValueStore
import unnamed.ProtoCodec
import unnamed.ReaderFeatureFlagData
import unnamed.StoreKey

class CachedFeatureFlagCollector(
  private val downstream: FlowCollector<ReaderFeatureFlagData?>,
  store: RealCardreaderStore,
  private val flagsKeySuffix: String,
) : FlowCollector<KeyValueStore> {
  override suspend fun emit(cache: KeyValueStore) {
    var flagData: ReaderFeatureFlagData? = null
    // The key depends on the suffix. For example, suffix "abc" reads "cached_feature_flags_abc".
    val cachedBytes = cache.get(StoreKey("cached_feature_flags_" + flagsKeySuffix)) as ByteArray?
    if (cachedBytes != null) {
      try {
        flagData = ProtoCodec.Default.decode(ReaderFeatureFlagData.serializer(), cachedBytes)
      } catch (e: IllegalArgumentException) {
        // Unreadable cached data is treated as absent.
      }
    }
    // Emits null when nothing is cached or the bytes fail to decode. Only IllegalArgumentException
    // is caught.
    downstream.emit(flagData)
  }
}
