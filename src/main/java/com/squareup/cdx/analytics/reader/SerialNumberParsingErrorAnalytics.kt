package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Analytics data for serial number parsing errors
 */
@Serializable
data class SerialNumberParsingErrorAnalytics(
  val serialNumber: String,
) : CardreaderAnalytics() {
  /**
   * The empty companion gives extension functions a Companion receiver to attach to.
   */
  companion object
}
