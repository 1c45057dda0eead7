package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** What the reader's tamper feature reports. Written from its serializers and readers. */
@Serializable
sealed interface TamperFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  enum class TamperStatus {
    TamperStatusFlagged, TamperStatusNormal, TamperStatusTampered, TamperStatusUnknown,
  }
}
