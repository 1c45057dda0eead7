/*
 * Defines the tamper-feature commands sent to the reader as input, each a stateless singleton
 * serializable by both kotlinx.serialization and Java.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface TamperFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeTamperFeature : TamperFeatureMessage
  @Serializable
  object RequestTamperData : TamperFeatureMessage
  @Serializable
  object ClearFlaggedStatus : TamperFeatureMessage
  @Serializable
  object RequestTamperStatus : TamperFeatureMessage
  companion object
}
