/*
 * Defines the closed set of messages a card reader feature accepts as reader input, each
 * serializable through both kotlinx.serialization and java.io. Initialize, prepare and connect
 * messages each come in standard, RPC and ECR forms, while the remaining messages process an ECR
 * callback and read or set LCR feature flags.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface CardReaderFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {

  @Serializable
  sealed interface InitializeType : java.io.Serializable {

    @Serializable
    object Standard : InitializeType

    @Serializable
    data class Rpc(val tcpHostName: String?) : InitializeType

    @Serializable
    data class Ecr(val accountCountryCode: Int?) : InitializeType
  }

  @Serializable
  sealed interface PrepareType : java.io.Serializable {

    @Serializable
    object Standard : PrepareType

    @Serializable
    object Rpc : PrepareType

    @Serializable
    data class Ecr(val accountCountryCode: Int?) : PrepareType
  }

  @Serializable
  data class InitializeCardReaderFeature(
    val initializeType: InitializeType,
    val lcrLogging: Boolean
  ) : CardReaderFeatureMessage

  @Serializable
  data class PrepareCardReaderFeature(
    val prepareType: PrepareType,
    val lcrLogging: Boolean
  ) : CardReaderFeatureMessage

  @Serializable
  object ProcessEcrCallback : CardReaderFeatureMessage

  @Serializable
  object ConnectStandard : CardReaderFeatureMessage

  @Serializable
  object ConnectEcr : CardReaderFeatureMessage

  @Serializable
  data class ConnectRpc(val tcpHostName: String?) : CardReaderFeatureMessage

  @Serializable
  object GetLcrFeatureFlagDefaults : CardReaderFeatureMessage

  @Serializable
  data class SetLcrFeatureFlags(
    val featureFlags: Map<String, Boolean>
  ) : CardReaderFeatureMessage
}
