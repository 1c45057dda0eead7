/*
 * Defines two payload-free reader inputs: one sets up the secure session revocation feature, and
 * the other asks whether the local secure session is revoked.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public sealed interface LocalSecureSessionFeature: ReaderMessage.ReaderInput, java.io.Serializable {

  @Serializable
  object InitializeSecureSessionRevocationFeature: LocalSecureSessionFeature, java.io.Serializable

  @Serializable
  object CheckLocalSecureSessionRevokedStatus: LocalSecureSessionFeature, java.io.Serializable

  companion object
}
