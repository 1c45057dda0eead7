/*
 * Two orientation sources, with integer codes 0 and 1 that match their ordinals.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep

@Keep
enum class OrientationSource (
  @Keep
  val value: Int
) {
  INTERFACE(0),
  DEVICE(1);

  companion object
}
