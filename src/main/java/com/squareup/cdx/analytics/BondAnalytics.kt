/*
 * Serializable analytics record of a peripheral bond: device id, connection type, manufacturer,
 * model.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
data class BondAnalytics(val periphalDeviceId: String, val connectionType: String, val peripheralManufacturer: String, val periphalModel: String) : ConnectionAnalytics()
