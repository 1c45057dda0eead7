package com.squareup.securetouch

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Same shape as the accessibility variant; encoding keyCoordinates still depends on a contextually
 * registered serializer.
 */
@Serializable
internal data class SecureTouchRegularKeypadActive(
  val keyCoordinates: Map<String, @Contextual Any?>,
  val orientation: SecureTouchApplicationEvent.SecureTouchKeypadActive.Orientation,
  val screenHeight: Int,
  val screenWidth: Int
) : SecureTouchApplicationEvent.SecureTouchKeypadActive()
