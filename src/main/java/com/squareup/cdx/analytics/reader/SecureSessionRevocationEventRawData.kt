/*
 * Serializable analytics record for a secure session revocation, carrying title, description and
 * hint text alongside link and session fields.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
data class SecureSessionRevocationEventRawData(
  val inCommsRate: String,
  val outCommsRate: String,
  val chargeCycleCount: Int,
  val sessionId: String,
  val cardReaderId: String,
  val connectionSessionTraceId: String?,
  val title: String,
  val description: String,
  val uxHintString: String
) : CardreaderAnalytics() {
  companion object
}
