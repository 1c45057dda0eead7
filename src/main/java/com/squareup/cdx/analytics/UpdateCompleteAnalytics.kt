package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.Serializable

/**
 * @property featureFlags Feature flags reported with the firmware update session.
 */
@Serializable
internal data class UpdateCompleteAnalytics(
    val didUpdate: Boolean,
    val awaitingReaderReboot: Boolean,
    val isBlocking: Boolean?,
    val retryCount: Int?,
    val currentFirmwareVersion: String?,
    val assetsAreAvailable: Boolean?,
    val tmsCountryCode: CountryCode? = null,
    val assetsDownloadedFromTarkin: Boolean = false,
    val featureFlags: Map<String, String>? = null
) : FirmwareUpdateAnalytics() {
    /** Short form that leaves retryCount, assetsAreAvailable and featureFlags unset. */
    constructor(
        didUpdate: Boolean,
        awaitingReaderReboot: Boolean,
        isBlocking: Boolean?,
        currentFirmwareVersion: String?,
        tmsCountryCode: CountryCode?,
        assetsDownloadedFromTarkin: Boolean
    ) : this(didUpdate,
             awaitingReaderReboot,
             isBlocking,
             null,
             currentFirmwareVersion,
             null,
             tmsCountryCode,
             assetsDownloadedFromTarkin,
             null)
}
