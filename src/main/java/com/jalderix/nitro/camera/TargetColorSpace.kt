/*
 * Lists the color-space choices for a dynamic-range target, each tagged with a fixed integer value
 * from 0 to 5.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the colorSpace options
 */
@Keep
@DoNotStrip
enum class TargetColorSpace(
  @DoNotStrip
  @Keep
  val value: Int,
) {
  SRGB(0),
  DOLBY_VISION(1),
  P3_D65(2),
  HLG_BT2020(3),
  APPLE_LOG(4),
  APPLE_LOG_2(5);

  companion object
}
