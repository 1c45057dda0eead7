/*
 * Serializable record of a suppressed scan with permission, Bluetooth-enabled and BLE-support
 * flags; decoding requires manufacturer despite its default.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
internal data class ScanSuppressedAnalytics(
  val connectionType: String,
  @Required val manufacturer: String = "Ble",
  val hasPermission: Boolean,
  val btEnabled: Boolean,
  val supportsBle: Boolean,
) : ConnectionAnalytics()
