package unnamed

import com.squareup.cardreader.ReceivedManifest

/**
 * The manifest the reader sent, with the firmware version known when it came (the firmware
 * update workflow's manifest request result, which moves it on to sending the manifest to the
 * server). Written from its callers.
 */
data class ReceivedManifestWithVersion(
  val manifestInfo: ReceivedManifest,
  val ptsFirmwareVersion: String?,
)
