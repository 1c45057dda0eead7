package unnamed

import com.squareup.CountryCode
import com.squareup.cardreader.ReceivedManifest

/**
 * The firmware update workflow's state while the reader reboots into an update: the assets still to
 * write, whether the update was blocking, whether the reader itself asked for the reboot (false
 * when the asset was already on the reader), the progress reached, the firmware version and country
 * known, and the manifest the update ran on. Written from its callers.
 */
data class WaitingForRebootState(
  val remainingAssets: List<*>,
  val isBlocking: Boolean,
  val awaitingReaderReboot: Boolean,
  val progress: Int,
  val ptsFirmwareVersion: String?,
  val tmsCountryCode: CountryCode?,
  val receivedManifest: ReceivedManifest,
) : ManifestSendState()
