package unnamed

import com.squareup.CountryCode
import com.squareup.cardreader.ReceivedManifest

/**
 * The firmware update workflow's state once every asset is written: whether the update was
 * blocking, the firmware version and country known, the manifest it ran on, and whether the
 * firmware is to be checked again (no reader reboot was needed). It moves on to FwupComplete.
 * Written from its callers.
 */
data class UpdateFinishedState(
  val isBlocking: Boolean,
  val ptsFirmwareVersion: String?,
  val tmsCountryCode: CountryCode?,
  val receivedManifest: ReceivedManifest,
  val recheckFwup: Boolean,
) : ManifestSendState()
