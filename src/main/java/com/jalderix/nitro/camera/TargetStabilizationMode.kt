/*
 * Lists the stabilization modes a target can request, each with a fixed integer value.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the Stabilization options
 */
@Keep
@DoNotStrip
enum class TargetStabilizationMode(
  @DoNotStrip
  @Keep
  val value: Int,
) {
  /**
   * Values follow declaration order from OFF (0) to LOW_LATENCY (7), so value equals ordinal.
   */
  OFF(0),
  AUTO(1),
  STANDARD(2),
  CINEMATIC(3),
  CINEMATIC_EXTENDED(4),
  PREVIEW_OPTIMIZED(5),
  CINEMATIC_EXTENDED_ENHANCED(6),
  LOW_LATENCY(7);

  companion object
}
