package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * What the reader's secure touch feature reports; the pin pad outputs are in
 * ActualSecureTouchFeatureOutput. Written from its serializers and readers.
 */
@Serializable
sealed interface SecureTouchFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  enum class SecureTouchResult { UserCancelled, FailedToComplete }

  @Serializable
  object OnSecureTouchStarted : SecureTouchFeatureOutput

  @Serializable
  data class OnSecureTouchFinished(val result: SecureTouchResult) : SecureTouchFeatureOutput
}
