package com.squareup.cardreader

import com.squareup.securetouch.SecureTouchApplicationEvent
import kotlinx.serialization.Serializable

/**
 * Being sealed, this lets serialization know every subtype at compile time and encode them
 * polymorphically.
 */
@Serializable
sealed interface SecureTouchFeatureMessage : ReaderMessage.ReaderInput {
  @Serializable
  object InitializeSecureTouchFeature : SecureTouchFeatureMessage

  @Serializable
  data class OnSecureTouchApplicationEvent(val event: SecureTouchApplicationEvent) :
      SecureTouchFeatureMessage
}
