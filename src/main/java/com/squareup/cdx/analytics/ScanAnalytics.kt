/*
 * Serializable scan record with a connection type; @Required makes manufacturer mandatory when
 * decoding despite its "Ble" default.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
internal data class ScanAnalytics(
  val connectionType: String,
  @Required val manufacturer: String = "Ble",
) : ConnectionAnalytics()
