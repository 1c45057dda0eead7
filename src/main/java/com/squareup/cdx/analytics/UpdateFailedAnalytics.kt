package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.Serializable

/**
 * @param failureReason The reason the update failed.
 * @property featureFlags Feature flags reported with the firmware update session.
 */
@Serializable
internal data class UpdateFailedAnalytics(
    val isBlocking: Boolean,
    val failureReason: String,
    val currentFirmwareVersion: String?,
    val tmsCountryCode: CountryCode? = null,
    val assetsDownloadedFromTarkin: Boolean = false,
    val featureFlags: Map<String, String>? = null
) : FirmwareUpdateAnalytics()
