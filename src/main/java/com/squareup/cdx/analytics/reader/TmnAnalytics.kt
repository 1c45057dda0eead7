package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * TMN transaction analytics with transaction ID.
 */
@Serializable
data class TmnAnalytics(
  val transactionId: String
) : EmoneyAnalytics()
