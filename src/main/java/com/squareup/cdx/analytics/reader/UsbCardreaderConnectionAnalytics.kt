/*
 * Serializable analytics record for a USB reader connection event; only disconnectReason has a
 * default, so it alone may be left out.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Analytics data for USB cardreader connection events
 */
@Serializable
data class UsbCardreaderConnectionAnalytics(
  val serialNumber: String,
  val readerType: String,
  val firmwareVersion: String,
  val connectionType: String,
  val portName: String,
  val disconnectReason: String = "",
) : CardreaderAnalytics() {
  companion object
}
