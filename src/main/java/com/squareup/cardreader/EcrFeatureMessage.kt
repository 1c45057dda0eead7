/*
 * Defines the closed set of serializable ECR feature inputs, each also a
 * ReaderMessage.ReaderInput. Commands that carry bytes (a response APDU, authorization data, a pin
 * block with a pseudo PAN block) are data classes, while initialization and the card and timeout
 * notifications carry nothing and are singleton objects. Because the interface is sealed, a `when`
 * over these cases can be exhaustive.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import com.squareup.cardreader.CardPrivateKey

/**
 * Messages for the ECR feature, delivered as a [ReaderMessage.ReaderInput].
 */
@Serializable
sealed interface EcrFeatureMessage : ReaderMessage.ReaderInput {

  /** Initializes the ECR feature. */
  @Serializable
  object InitializeEcrFeature : EcrFeatureMessage

  @Serializable
  data class SendResponseApdu(val apduData: ByteArray) : EcrFeatureMessage {
    companion object
  }

  @Serializable
  data class EcrExtractPan(val authorizationData: ByteArray) : EcrFeatureMessage {
    companion object
  }

  /**
   * Only pseudoPanblock survives serialization, so a receiver of a decoded copy cannot use
   * pinblock.
   */
  @Serializable
  data class EcryptEcrPinEntry(
    // Not serialized; restored as an empty pin block.
    @Transient val pinblock: CardPrivateKey = CardPrivateKey(ByteArray(0)),
    val pseudoPanblock: ByteArray
  ) : EcrFeatureMessage {
    companion object
  }

  @Serializable
  object SendCardDetected : EcrFeatureMessage

  @Serializable
  object SendCardError : EcrFeatureMessage

  @Serializable
  object SendCardDeactivated : EcrFeatureMessage

  @Serializable
  object SendCardRemoved : EcrFeatureMessage

  @Serializable
  object SendEcrTimedOut : EcrFeatureMessage

  companion object Companion
}
