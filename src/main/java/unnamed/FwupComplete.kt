/*
 * Immutable result printed as Complete(...), carrying didUpdate, isBlocking, a firmware version
 * string, a country code, a cached manifest and recheckFwup. The ResultBase getters map onto
 * fields: getMessage returns ptsFirmwareVersion, getManifest the cached manifest and
 * getCountryCode tmsCountryCode.
 */
package unnamed

import com.squareup.CountryCode
import com.squareup.cardreader.ReceivedManifest

data class FwupComplete(
  val didUpdate: Boolean,
  val isBlocking: Boolean?,
  val ptsFirmwareVersion: String?,
  val tmsCountryCode: CountryCode?,
  val cachedManifest: ReceivedManifest,
  val recheckFwup: Boolean
) : ResultBase() {
  override fun getManifest(): ReceivedManifest? {
    return cachedManifest
  }

  override fun getMessage(): String? {
    return ptsFirmwareVersion
  }

  override fun getCountryCode(): CountryCode? {
    return tmsCountryCode
  }

  override fun toString(): String {
    return "Complete(didUpdate=$didUpdate, isBlocking=$isBlocking, ptsFirmwareVersion=$ptsFirmwareVersion, " +
      "tmsCountryCode=$tmsCountryCode, cachedManifest=$cachedManifest, recheckFwup=$recheckFwup)"
  }
}
