/*
 * Holds one dynamic-range target as three enum choices: bit depth, color space and color range.
 * Native code builds it through the companion's static fromCpp factory instead of the constructor.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class TargetDynamicRange(
  @DoNotStrip @Keep val bitDepth: TargetDynamicRangeBitDepth,
  @DoNotStrip @Keep val colorSpace: TargetColorSpace,
  @DoNotStrip @Keep val colorRange: TargetColorRange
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
      bitDepth: TargetDynamicRangeBitDepth,
      colorSpace: TargetColorSpace,
      colorRange: TargetColorRange
    ): TargetDynamicRange {
      // Arguments go positionally in declared order; as a data class, equality and copy cover all
      // three fields.
      return TargetDynamicRange(
        bitDepth,
        colorSpace,
        colorRange
      )
    }
  }
}
