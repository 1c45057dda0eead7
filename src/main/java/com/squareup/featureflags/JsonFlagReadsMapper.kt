package com.squareup.featureflags

import unnamed.FlagReadResult
import unnamed.toFlagValueMap

/**
 * Maps a read result's value to the entries for the holder's flag.
 */
internal class JsonFlagReadsMapper(
  private val holder: JsonFeatureFlagFlowHolder
) : (FlagReadResult) -> Map<String, Any?> {
  override fun invoke(result: FlagReadResult): Map<String, Any?> {
    // Conversion uses this holder's flag, matching the map that JsonFlagReadsLogger records.
    return result.value.toFlagValueMap(holder.flag)
  }
}
