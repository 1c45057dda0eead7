package com.squareup.cardreaders

import kotlinx.serialization.Serializable

/**
 * Identifies a cardreader connection by a numeric [id] and the reader's [cardreaderIdentifier].
 */
@Serializable
data class CardreaderConnectionId(
  val id: Int,
  @Serializable(with = CardreaderIdentifierSerializer::class)
  val cardreaderIdentifier: CardreaderIdentifier
) {
  companion object {
    /**
     * A mutable JVM static field, so Java code can read and reassign it directly.
     */
    @JvmField
    var schemaVersion = 1
  }
}
