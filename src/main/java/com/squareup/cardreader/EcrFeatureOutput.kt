/*
 * Defines the closed set of outputs a card reader's ECR feature can report, as one kind of
 * ReaderMessage.ReaderOutput. Parameterless objects signal events such as card detection, removal,
 * cancel or tones, while the data classes carry raw byte payloads for encrypted PAN and PIN entry
 * and for command APDUs. Being sealed, a `when` over it can be exhaustive.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface EcrFeatureOutput : ReaderMessage.ReaderOutput {
  @Serializable
  object DetectCard : EcrFeatureOutput

  @Serializable
  object DeactivateCard : EcrFeatureOutput

  @Serializable
  public data class EncryptedEcrPanEntry(
    public val encryptedPanblock: ByteArray,
    public val encryptionIv: ByteArray,
    public val hmacPan: ByteArray,
    public val sealedTicket: ByteArray,
    public val nonce: Long,
    public val pseudoPanblock: ByteArray,
  ) : EcrFeatureOutput

  @Serializable
  public data class EncryptedEcrPinEntry(
    public val encryptedPinblock: ByteArray,
    public val pseudoPanblock: ByteArray,
    public val hmacPinblock: ByteArray,
  ) : EcrFeatureOutput

  @Serializable
  public data class SendCommandApdu(
    public val apduData: ByteArray,
  ) : EcrFeatureOutput

  @Serializable
  object CollectPinUponArqc : EcrFeatureOutput

  object EcrKeyValidationFailed : EcrFeatureOutput

  @Serializable
  object RemoveCard : EcrFeatureOutput

  object EcrPinEncryptionFailed : EcrFeatureOutput

  @Serializable
  object Cancel : EcrFeatureOutput

  /**
   * A nested sealed interface, so a `when` over PlayTone covers every case with just its two
   * objects.
   */
  sealed interface PlayTone : EcrFeatureOutput {
    @Serializable
    object PlaySuccessTone :
        com.squareup.cardreader.EcrFeatureOutput.PlayTone

    @Serializable
    object PlayFailureTone :
        com.squareup.cardreader.EcrFeatureOutput.PlayTone
  }

  /**
   * An empty companion object, which lets extension functions be declared on
   * EcrFeatureOutput.Companion.
   */
  public companion object
}
