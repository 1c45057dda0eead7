/*
 * Groups the kotlinx-serializable messages that implement SecureTouchFeatureOutput: two singletons
 * with no data, and three data classes, one wrapping a feature event and two carrying PIN request
 * data.
 */
package com.squareup.cardreader

import com.squareup.securetouch.SecureTouchFeatureEvent
import com.squareup.securetouch.SecureTouchFeatureEventSerializer
import com.squareup.securetouch.SecureTouchPinRequestData
import kotlinx.serialization.Serializable

object ActualSecureTouchFeatureOutput {
  @Serializable
  object HideSecureTouchPinPad : SecureTouchFeatureOutput

  /**
   * The event field is encoded with SecureTouchFeatureEventSerializer instead of a generated
   * serializer.
   */
  @Serializable
  data class OnSecureTouchFeatureEvent(
    @Serializable(with = SecureTouchFeatureEventSerializer::class) val secureTouchFeatureEvent: SecureTouchFeatureEvent
  ) : SecureTouchFeatureOutput

  @Serializable
  object OnSquidTouchDriverDisabled : SecureTouchFeatureOutput

  @Serializable
  data class OnStandalonePinEntryReady(
    val secureTouchPinRequestData: SecureTouchPinRequestData
  ) : SecureTouchFeatureOutput

  @Serializable
  data class ShowSecureTouchPinPad(
    val secureTouchPinRequestData: SecureTouchPinRequestData
  ) : SecureTouchFeatureOutput
}
