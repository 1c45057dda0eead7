/*
 * Declares the serializable reader output for one received event log entry, holding its timestamp,
 * event and source codes, and message.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

interface EventLogFeatureOutput {
  @Serializable
  data class OnEventLogReceived(
    val timestamp: Long,
    val event: Int,
    val sourceCode: Int,
    val message: String
  ) : ReaderMessage.ReaderOutput, java.io.Serializable
}
