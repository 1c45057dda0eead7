/*
 * Describes the regular keypad becoming active, with the same fields as the accessibility variant.
 */
package com.squareup.securetouch

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same shape as the accessibility variant, so when decoding only this serial name tells the two
 * apart.
 */
@Serializable
@SerialName("com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive.SecureTouchRegularKeypadActive")
internal data class SecureTouchRegularKeypadActive(
  val keyCoordinates: Map<String, @Contextual Any?>,
  val orientation: SecureTouchKeypadActive.Orientation,
  val screenHeight: Int,
  val screenWidth: Int
) : SecureTouchKeypadActive()
