/*
 * Defines two parameterless reader-input commands for transport security, one to initialize the
 * feature and one to establish a session.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface TransportSecurityFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {

  @Serializable
  object InitializeTransportSecurityFeature : TransportSecurityFeatureMessage, java.io.Serializable

  @Serializable
  object EstablishSession : TransportSecurityFeatureMessage, java.io.Serializable
}
