/*
 * Serializable connection-analytics record carrying only the reason an Es2 scan failed.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

@Serializable
internal data class ScanFailedEs2Analytics(
  val failureReason: String,
) : ConnectionAnalytics()
