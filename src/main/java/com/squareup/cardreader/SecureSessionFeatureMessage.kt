/*
 * Defines the serializable input messages that drive a secure-session reader feature: starting it
 * in an offline mode, store-and-forward session handling, passing server bytes through, reporting
 * server errors, PIN-pad events and retrying. Every message implements ReaderMessage.ReaderInput,
 * and the sealed hierarchy lets a `when` over it be exhaustive.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.Digit

@Serializable
sealed interface SecureSessionFeatureMessage : ReaderMessage.ReaderInput {
  @Serializable
  data class InitializeSecureSessionFeature(
    val offlineMode: SecureSessionOfflineMode
  ) : SecureSessionFeatureMessage

  @Serializable
  sealed interface StoreAndForwardSecureSessionFeatureMessage : SecureSessionFeatureMessage {
    @Serializable
    data class SetSecureSessionOfflineMode(val mode: SecureSessionOfflineMode) :
      StoreAndForwardSecureSessionFeatureMessage

    @Serializable
    data class ApplyCachedSession(val readerId: String, val sessionData: ByteArray) :
      StoreAndForwardSecureSessionFeatureMessage {
      /**
       * Compares sessionData by content, because a data class on its own compares ByteArray by
       * reference.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplyCachedSession) return false
        return readerId == other.readerId && sessionData.contentEquals(other.sessionData)
      }

      /**
       * Uses the content hash so that messages equal under equals also hash equally.
       */
      override fun hashCode(): Int {
        var result = readerId.hashCode()
        result = 31 * result + sessionData.contentHashCode()
        return result
      }
    }
  }

  @Serializable
  data class ProcessServerMessage(val message: List<Byte>) : SecureSessionFeatureMessage

  @Serializable
  object NotifySecureSessionServerError : SecureSessionFeatureMessage

  // The digit is not serialized; a decoded message always carries Digit(0).
  @Serializable
  data class OnPinDigitEntered(@Transient val digit: Digit = Digit(0)) :
    SecureSessionFeatureMessage

  /**
   * Payload-free PIN-pad events are singleton objects, so they compare equal by identity.
   */
  @Serializable
  object OnPinBypass : SecureSessionFeatureMessage

  @Serializable
  object EnterPinAccessibilityMode : SecureSessionFeatureMessage

  @Serializable
  object PinPadReset : SecureSessionFeatureMessage

  @Serializable
  object SubmitPinBlock : SecureSessionFeatureMessage

  @Serializable
  object RetrySecureSession : SecureSessionFeatureMessage
}
