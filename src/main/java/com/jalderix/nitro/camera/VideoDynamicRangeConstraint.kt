package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Wraps exactly one non-null TargetDynamicRange.
 */
@Keep
@DoNotStrip
data class VideoDynamicRangeConstraint(
  @DoNotStrip @Keep val videoDynamicRange: TargetDynamicRange
) {
  companion object {
    /**
     * (C++ accessor)
     * This is a convenience method which will be called from C++
     */
    @Suppress("unused")
    @Keep
    @DoNotStrip
    @JvmStatic
    private fun fromCpp(
      videoDynamicRange: TargetDynamicRange
    ): VideoDynamicRangeConstraint {
      return VideoDynamicRangeConstraint(
        videoDynamicRange
      )
    }
  }
}
