/*
 * Serializable firmware-update event recording whether an update prompt was shown, the reason, and
 * whether the asset blocks.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * Fields after assetIsBlocking default to null, so callers pass only the timing and flag data they
 * have.
 */
@Serializable
data class UpdatePromptDisplayEventAnalytics(
  val isShown: Boolean,
  val promptDisplayEventReason: FirmwareUpdateAnalytics.PromptDisplayEventReason,
  val assetIsBlocking: Boolean,
  val daysRemaining: Int? = null,
  val updateFirstSeenTime: String? = null,
  val lastPromptShownTime: String? = null,
  val firstPossibleRebootTime: String? = null,
  val featureFlags: Map<String, Boolean>? = null
) : FirmwareUpdateAnalytics()
