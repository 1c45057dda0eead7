package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * The details of a scan that could not start: its failure reason. Written from its caller (the
 * TaggedDelegate's logScanStartFailed encodes it).
 */
@Serializable
internal data class ScanStartFailureDetails(val failureReason: String)
