package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeBinding

/**
 * Indicates whether a buffer contains high or low quality depth data.
 */
@Keep
@NativeBinding
enum class DepthDataQuality(@NativeBinding @Keep val value: Int) {
  /**
   * The depth data buffer quality is unknown.
   */
  UNKNOWN(0),
  /**
   * Values are explicit rather than ordinals, so order does not change them.
   */
  LOW(1),
  HIGH(2);
  companion object
}
