/*
 * Holds the same two fields as WirelessNetworkAnalytics but is a distinct serializable
 * connection-analytics type.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
internal data class WirelessNetworkEs2Analytics(
  val networkName: String,
  val connectionType: String,
) : ConnectionAnalytics()
