/*
 * Serializable connection-analytics record of a detected peripheral's ID, connection type,
 * manufacturer and model, plus optional extra properties.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
internal data class DevicedDetectedAnalytics(
  val periphalDeviceId: String,
  val connectionType: String,
  val peripheralManufacturer: String,
  val periphalModel: String,
  val extraProperties: Map<String, String>? = null,
) : ConnectionAnalytics()
