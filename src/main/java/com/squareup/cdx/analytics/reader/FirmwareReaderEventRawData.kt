/*
 * Holds the same reader fields as ReaderEventRawData plus an integer event code, as one
 * serializable record.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Neither nullable field has a default, so every caller must pass both, even when the value is
 * null.
 */
@Serializable
public data class FirmwareReaderEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: Int,
    val sessionId: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String?,
    val event: Int,
    val splitFirmwareVersion: Map<String, String>?,
) : CardreaderAnalytics()
