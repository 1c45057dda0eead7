package com.squareup.securetouch

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Key coordinate values are typed Any?, so serializing this class needs a contextual serializer
 * registered in the SerializersModule.
 */
@Serializable
internal data class SecureTouchAccessibilityKeypadActive(
  val keyCoordinates: Map<String, @Contextual Any?>,
  val orientation: SecureTouchApplicationEvent.SecureTouchKeypadActive.Orientation,
  val screenHeight: Int,
  val screenWidth: Int
) : SecureTouchApplicationEvent.SecureTouchKeypadActive()
