/*
 * Serializable connection-analytics record pairing a peripheral device ID with a connection type.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
internal data class UsbAnalytics(
  val periphalDeviceId: String,
  val connectionType: String,
) : ConnectionAnalytics()
