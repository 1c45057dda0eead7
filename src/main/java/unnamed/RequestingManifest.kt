/*
 * A ManifestSendState carrying an optional firmware version string and an optional country code,
 * compared and hashed by value over both fields.
 */
package unnamed

import com.squareup.CountryCode

class RequestingManifest(
    @JvmField val ptsFirmwareVersion: String?,
    @JvmField val tmsCountryCode: CountryCode?
) : ManifestSendState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestingManifest) {
            return false
        }
        if (ptsFirmwareVersion != other.ptsFirmwareVersion) {
            return false
        }
        return tmsCountryCode == other.tmsCountryCode
    }

    override fun hashCode(): Int {
        val str = ptsFirmwareVersion
        // Null fields hash as 0, so with both fields null the result is 0. Otherwise the first
        // field's hash is weighted by 31 before the second is added.
        val hashCode = (str?.hashCode() ?: 0) * 31
        val countryCode = tmsCountryCode
        return hashCode + (countryCode?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "RequestingManifest(ptsFirmwareVersion=" + ptsFirmwareVersion + ", tmsCountryCode=" + tmsCountryCode + ")"
    }
}
