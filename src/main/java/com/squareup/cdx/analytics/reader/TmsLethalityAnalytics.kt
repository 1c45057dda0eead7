/*
 * Serializable analytics record pairing a serial number with tms and account country codes, any of
 * which may be null.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
data class TmsLethalityAnalytics(
  val serialNumber: String,
  val tmsCountryCode: String?,
  val accountCountryCode: String?,
  val isExistingDevice: Boolean?
) : CardreaderAnalytics() {
  companion object
}
