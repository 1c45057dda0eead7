package unnamed

import com.squareup.crash.CrashMetadata

/**
 * Where a [CrashMetadataLogger] writes a crash's metadata: one value, or a list of values, under a
 * key of a tab (the merged `TaggedHolder2` writes them into the report's store). Written from its
 * callers.
 */
interface CrashMetadataSink {
  fun logTabEvent(tab: CrashMetadata.Tab, key: String, value: String)

  fun logTabList(tab: CrashMetadata.Tab, key: String, values: List<String>)
}
