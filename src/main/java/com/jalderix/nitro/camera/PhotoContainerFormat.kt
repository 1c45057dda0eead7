/*
 * Photo container formats coded 0 to 5, with UNKNOWN as 0.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep

@Keep
enum class PhotoContainerFormat (
  @Keep
  val value: Int
) {
  UNKNOWN(0),
  JPEG(1),
  HEIC(2),
  DNG(3),
  TIFF(4),
  DCM(5);

  companion object
}
