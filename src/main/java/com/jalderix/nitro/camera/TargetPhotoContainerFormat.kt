/*
 * Lists the container formats a captured photo can target, from JPEG (0) to NATIVE (3), by integer
 * value.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the photo container format options
 */
@Keep
@DoNotStrip
enum class TargetPhotoContainerFormat(
  @DoNotStrip
  @Keep
  val value: Int,
) {
  JPEG(0),
  HEIC(1),
  DNG(2),
  NATIVE(3);

  companion object
}
