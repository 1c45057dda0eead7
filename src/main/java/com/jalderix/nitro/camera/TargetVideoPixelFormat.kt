package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the video pixel format options.
 */
@Keep
@DoNotStrip
enum class TargetVideoPixelFormat(
  @DoNotStrip
  @Keep
  val value: Int,
) {
  /**
   * NATIVE is 0 here but 3 in TargetPhotoContainerFormat; numbers are per enum.
   */
  NATIVE(0),
  YUV(1),
  RGB(2);

  companion object
}
