/*
 * Serializable connection-analytics record pairing a wireless network name with a connection type.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
internal data class WirelessNetworkAnalytics(
  val networkName: String,
  val connectionType: String,
) : ConnectionAnalytics()
