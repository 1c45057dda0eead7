/*
 * Declares the inputs for the secure-touch feature: a parameterless initialization signal and a
 * wrapper that carries one application event.
 */
package com.squareup.cardreader

import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.securetouch.SecureTouchApplicationEventSerializer
import kotlinx.serialization.Serializable

@Serializable
sealed interface SecureTouchFeatureMessage : ReaderMessage.ReaderInput {
  @Serializable
  object InitializeSecureTouchFeature : SecureTouchFeatureMessage

  @Serializable
  data class OnSecureTouchApplicationEvent(
    @Serializable(with = SecureTouchApplicationEventSerializer::class) val event: SecureTouchApplicationEvent
  ) :
      SecureTouchFeatureMessage
}
