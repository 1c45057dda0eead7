/*
 * Reader outputs of the transport security feature, serializable through both
 * kotlinx.serialization and Java serialization, reporting session validity or a result.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface TransportSecurityFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  object OnSessionValid : TransportSecurityFeatureOutput

  @Serializable
  object OnSessionInvalid : TransportSecurityFeatureOutput

  /**
   * Carries a result status together with the feature message it comes with.
   */
  @Serializable
  data class TransportSecurityResult(
    val result: StsFeatureResult,
    val message: TransportSecurityFeatureMessage,
  ) : TransportSecurityFeatureOutput
}
