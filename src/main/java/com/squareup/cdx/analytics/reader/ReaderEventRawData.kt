/*
 * Serializable record of a reader's in and out comms rates, charge cycle count, session and reader
 * ids, and split firmware versions.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
public data class ReaderEventRawData(
    val inCommsRate: String,
    val outCommsRate: String,
    val chargeCycleCount: Int,
    val sessionId: String,
    val cardReaderId: String,
    val connectionSessionTraceId: String?,
    val splitFirmwareVersion: Map<String, String>?,
) : CardreaderAnalytics()
