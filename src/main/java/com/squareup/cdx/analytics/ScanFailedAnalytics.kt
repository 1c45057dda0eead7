/*
 * Serializable record of a failed scan's reason and connection type; manufacturer must be present
 * when decoding, despite defaulting to "Ble".
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
internal data class ScanFailedAnalytics(
  val failureReason: String,
  val connectionType: String,
  @Required val manufacturer: String = "Ble",
) : ConnectionAnalytics()
