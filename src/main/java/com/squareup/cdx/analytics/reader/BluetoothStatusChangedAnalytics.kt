/*
 * Serializable CardreaderAnalytics event pairing a Bluetooth status string with separate Bluetooth
 * and BLE support flags.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
data class BluetoothStatusChangedAnalytics(
  val status: String,
  val isBleSupported: Boolean,
  val isBluetoothSupported: Boolean
) : CardreaderAnalytics()
