/*
 * A manifest send state holding the received manifest plus an optional firmware version and
 * country code. It has value equality over all three fields.
 */
package unnamed

import com.squareup.CountryCode
import com.squareup.cardreader.ReceivedManifest

class SendingManifestToServer(
    val manifestInfo: ReceivedManifest,
    val ptsFirmwareVersion: String?,
    val tmsCountryCode: CountryCode?
) : ManifestSendState() {
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is SendingManifestToServer) return false

    if (manifestInfo != o.manifestInfo) return false
    if (ptsFirmwareVersion != o.ptsFirmwareVersion) return false
    if (tmsCountryCode != o.tmsCountryCode) return false

    return true
  }

  /**
   * Folds the field hashes in declaration order, multiplying by 31 at each step.
   */
  override fun hashCode(): Int {
    var result = manifestInfo.hashCode()
    // Null fields add 0, so hashCode stays consistent with equals when they are null.
    result = 31 * result + (ptsFirmwareVersion?.hashCode() ?: 0)
    result = 31 * result + (tmsCountryCode?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "SendingManifestToServer(" +
        "manifestInfo=$manifestInfo, " +
        "ptsFirmwareVersion=$ptsFirmwareVersion, " +
        "tmsCountryCode=$tmsCountryCode" +
        ")"
  }
}
