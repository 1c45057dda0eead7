/*
 * Serializable firmware-update event describing the response to an update prompt, including
 * whether an update was initiated.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * daysRemaining and featureFlags default to null when omitted.
 */
@Serializable
data class UpdatePromptInteractionAnalytics(
  val promptIsBlocking: Boolean,
  val updateInitiated: Boolean,
  val daysRemaining: Int? = null,
  val featureFlags: Map<String, Boolean>? = null
) : FirmwareUpdateAnalytics()
