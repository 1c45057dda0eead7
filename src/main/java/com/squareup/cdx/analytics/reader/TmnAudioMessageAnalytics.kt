package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * TMN transaction audio message analytics.
 */
@Serializable
data class TmnAudioMessageAnalytics(
  val transactionId: String? = null,
  val audioMessage: String
) : EmoneyAnalytics()
