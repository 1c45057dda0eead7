/*
 * Is a ManifestSendState variant that holds the update worker, blocking flag, progress percentage,
 * retry count, optional version and country code, and the cached manifest. Use copy to produce
 * updated snapshots.
 */
package unnamed

import com.squareup.CountryCode
import com.squareup.cardreader.ReceivedManifest
import com.squareup.cardreaders.AssetUpdateWorker

internal data class UpdatingFirmware(
  val worker: AssetUpdateWorker,
  val isBlocking: Boolean,
  val percentage: Int,
  val retryCount: Int,
  val ptsFirmwareVersion: String?,
  val tmsCountryCode: CountryCode?,
  val cachedManifest: ReceivedManifest,
) : ManifestSendState()
