/*
 * Serializable firmware-update event for an update start: whether it blocks, the current firmware
 * version, and whether the install was user-initiated.
 */
package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.Serializable

/**
 * assetsDownloadedFromTarkin defaults to false; the country code and feature flags default to
 * null.
 */
@Serializable
data class UpdateStartingAnalytics(
  val isBlocking: Boolean,
  val currentFirmwareVersion: String?,
  val userInitiatedInstall: Boolean,
  val tmsCountryCode: CountryCode? = null,
  val assetsDownloadedFromTarkin: Boolean = false,
  val featureFlags: Map<String, Boolean>? = null
) : FirmwareUpdateAnalytics()
