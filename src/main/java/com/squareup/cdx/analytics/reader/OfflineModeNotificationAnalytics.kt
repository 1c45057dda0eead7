/*
 * Serializable analytics record for an offline mode notification; every property has a default, so
 * it can be built with no arguments.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Analytics data for offline mode notifications
 */
@Serializable
data class OfflineModeNotificationAnalytics(
  val hoursRemaining: Int = 0,
  val serialNumber: String = "",
  val readerTypeKey: String = "",
  val firmwareVersion: String = "",
  val connectionType: String = ""
) : CardreaderAnalytics() {
  companion object
}
