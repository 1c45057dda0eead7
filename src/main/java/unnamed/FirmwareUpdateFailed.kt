/*
 * Holds the outcome of a failed firmware update as an immutable value: whether the server blocks
 * the update, a reason, an optional firmware version and country code, and the manifest. It serves
 * the ResultBase accessors from these fields and gives value-based equality, hashing and a
 * readable string.
 */
package unnamed

import com.squareup.CountryCode
import com.squareup.cardreader.ReceivedManifest

class FirmwareUpdateFailed(
    val serverBlockingUpdate: Boolean,
    val reason: String,
    val ptsFirmwareVersion: String?,
    val tmsCountryCode: CountryCode?,
    val cachedManifest: ReceivedManifest
) : ResultBase() {

    override fun getManifest(): ReceivedManifest {
        return this.cachedManifest
    }

    /**
     * The message is ptsFirmwareVersion, so it is null whenever that version is.
     */
    override fun getMessage(): String? {
        return this.ptsFirmwareVersion
    }

    override fun getCountryCode(): CountryCode? {
        return this.tmsCountryCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FirmwareUpdateFailed) {
            return false
        }
        if (this.serverBlockingUpdate != other.serverBlockingUpdate || this.reason != other.reason || this.ptsFirmwareVersion != other.ptsFirmwareVersion || this.tmsCountryCode != other.tmsCountryCode || this.cachedManifest != other.cachedManifest) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds fields in declaration order as h = h*31 + field, a null optional field adding 0,
        // so objects equal under equals() get the same hash.
        val iB = (this.serverBlockingUpdate.hashCode() * 31 + this.reason.hashCode()) * 31
        val version = this.ptsFirmwareVersion
        val i = (iB + (if (version == null) 0 else version.hashCode())) * 31
        val countryCode = this.tmsCountryCode
        val i1 = (i + (if (countryCode == null) 0 else countryCode.hashCode())) * 31
        return this.cachedManifest.hashCode() + i1
    }

    override fun toString(): String {
        return "FirmwareUpdateFailed(serverBlockingUpdate=" + this.serverBlockingUpdate + ", reason=" + this.reason + ", ptsFirmwareVersion=" + this.ptsFirmwareVersion + ", tmsCountryCode=" + this.tmsCountryCode + ", cachedManifest=" + this.cachedManifest + ")"
    }
}
