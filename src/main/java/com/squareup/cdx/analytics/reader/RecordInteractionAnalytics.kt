/*
 * Serializable record of one record interaction, with its connection type, reader firmware
 * version, serial number and secure-flow flag.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
public data class RecordInteractionAnalytics(
    val connectionType: String,
    val recordInteraction: String,
    val readerFirmwareVersion: String,
    val serialNumber: String,
    val useSecureFlow: Boolean,
) : CardreaderAnalytics()
