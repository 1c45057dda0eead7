/*
 * Lists the two bit-depth choices for a dynamic-range target: 8-bit SDR as 0 and 10-bit HDR as 1.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the DynamicRangeBitDepth options
 */
@Keep
@DoNotStrip
enum class TargetDynamicRangeBitDepth(
  @DoNotStrip
  @Keep
  val value: Int,
) {
  SDR_8_BIT(0),
  HDR_10_BIT(1);

  companion object
}
