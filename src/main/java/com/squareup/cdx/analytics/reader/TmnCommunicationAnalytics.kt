package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * TMN communication analytics with transaction ID and connection ID.
 */
@Serializable
data class TmnCommunicationAnalytics(
  val transactionId: String,
  val connectionId: String?
) : EmoneyAnalytics()
