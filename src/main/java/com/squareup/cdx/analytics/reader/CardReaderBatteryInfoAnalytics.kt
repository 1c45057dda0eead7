/*
 * Serializable CardreaderAnalytics event reporting reader battery readings, where every value,
 * even the critical flag, is kept as a string.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
data class CardReaderBatteryInfoAnalytics(
  val percentage: String,
  val milliamps: String,
  val millivolts: String,
  val celsius: String,
  val isCritical: String,
  val batteryMode: String
) : CardreaderAnalytics()
