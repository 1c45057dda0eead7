package unnamed

import com.squareup.crash.CrashMetadata

/**
 * The id of the Datadog RUM session now running, for the crash metadata (the SDK's Datadog crash metadata client):
 * the session listener [ConditionalStringAssigner] sets it when a session starts that is kept, and a crash's
 * metadata carries it while there is one (its key is not in the tree: named like its neighbours'). Written from its
 * callers.
 */
class StringHolder2 : CrashMetadataLogger {
  @JvmField var value: String? = null

  override fun logCrashMetadata(throwable: Throwable?, errorType: CrashMetadata.ErrorType, metadata: CrashMetadataSink) {
    value?.let { metadata.logTabEvent(CrashMetadata.Tab.MISC, "datadogSessionId", it) }
  }
}
