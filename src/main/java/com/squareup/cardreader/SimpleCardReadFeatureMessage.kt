package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed interface SimpleCardReadFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  /**
   * Initializes the simple card read feature.
   */
  @Serializable object InitializeSimpleCardReadFeature : SimpleCardReadFeatureMessage

  /**
   * Cancels an in-flight card read.
   *
   * @param sourceId id of the object that sent the message
   */
  @Serializable data class CancelReadCard(val sourceId: String = "unknown") : SimpleCardReadFeatureMessage

  /**
   * Starts reading a card.
   *
   * @param cardType type of card to read
   * @param cardPresenceTimeout duration to wait for the card to be presented
   */
  @Serializable
  data class StartReadCard(val cardType: ScrCardType, val cardPresenceTimeout: Long) :
      SimpleCardReadFeatureMessage

  /**
   * Starts the Tap To Set Up flow with the given parameters.
   * @param cardType The cardType to wait for.
   * @param cardPresenceTimeout The time to wait for the card to be presented.
   * @param privateKey The private key; not serialized, defaults to an empty key.
   * @param pubKey The public Merchant Key
   * @param payload The Control Card Data to program this reader with.
   */
  @Serializable
  data class StartTapToSetUp(
    val cardType: ScrCardType,
    val cardPresenceTimeout: Long,
    @Transient val privateKey: CardPrivateKey = CardPrivateKey(ByteArray(0)),
    val pubKey: ByteArray,
    val issuerCert: ByteArray,
    val iccCert: ByteArray,
    val payload: ByteArray
  ) : SimpleCardReadFeatureMessage {
  }
}
