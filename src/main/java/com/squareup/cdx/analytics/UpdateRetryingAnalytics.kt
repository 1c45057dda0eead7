/*
 * Serializable firmware-update event for a retried update, carrying its progress percentage, retry
 * count and failure reason.
 */
package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.Serializable

/**
 * Only the last three fields have defaults; currentFirmwareVersion is nullable but must still be
 * passed explicitly.
 */
@Serializable
data class UpdateRetryingAnalytics(
  val isBlocking: Boolean,
  val percentage: Int,
  val retryCount: Int,
  val failureReason: String,
  val currentFirmwareVersion: String?,
  val tmsCountryCode: CountryCode? = null,
  val assetsDownloadedFromTarkin: Boolean = false,
  val featureFlags: Map<String, Boolean>? = null
) : FirmwareUpdateAnalytics()
