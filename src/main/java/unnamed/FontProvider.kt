package unnamed

import com.squareup.crash.CrashMetadata
import com.squareup.log.AudioBackendMessageCompanion

/**
 * The crash reporter's metadata sink (kind 11, the only kind built): each entry goes into the
 * Bugsnag client's metadata, under the tab's name.
 */
class FontProvider(
  val kind: Byte,
  val target: Any
) : CrashMetadataSink {
  override fun logTabEvent(tab: CrashMetadata.Tab, key: String, value: String) {
    (target as AudioBackendMessageCompanion).providerSource.addMetadata(tab.tabName(), key, value)
  }

  override fun logTabList(tab: CrashMetadata.Tab, key: String, values: List<String>) {
    (target as AudioBackendMessageCompanion).providerSource.addMetadata(tab.tabName(), key, values)
  }
}
