/*
 * Describes the accessibility keypad becoming active, with key coordinates keyed by string,
 * orientation and screen size, encoded under a fixed type name.
 */
package com.squareup.securetouch

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the type discriminator written for this subtype in polymorphic encoding, so
 * renaming it stops existing payloads from decoding.
 */
@Serializable
@SerialName("com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive.SecureTouchAccessibilityKeypadActive")
internal data class SecureTouchAccessibilityKeypadActive(
  val keyCoordinates: Map<String, @Contextual Any?>,
  val orientation: SecureTouchKeypadActive.Orientation,
  val screenHeight: Int,
  val screenWidth: Int
) : SecureTouchKeypadActive()
