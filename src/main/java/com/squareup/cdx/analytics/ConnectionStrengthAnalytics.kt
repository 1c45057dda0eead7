/*
 * Serializable analytics record holding a peripheral's device id and connection type.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionStrengthAnalytics(val periphalDeviceId: String, val connectionType: String) : ConnectionAnalytics()
