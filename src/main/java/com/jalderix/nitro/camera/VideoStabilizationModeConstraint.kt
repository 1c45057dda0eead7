/*
 * Holds one TargetStabilizationMode as an immutable constraint value, with a private static
 * factory that the keep annotations protect from removal during code shrinking.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class VideoStabilizationModeConstraint(
  @DoNotStrip
  @Keep
  val videoStabilizationMode: TargetStabilizationMode
)
{
  companion object {
    /**
     * JvmStatic makes fromCpp a real static method, so it can be looked up and called without
     * going through the companion instance.
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(videoStabilizationMode: TargetStabilizationMode): VideoStabilizationModeConstraint {
      return VideoStabilizationModeConstraint(videoStabilizationMode)
    }
  }

}
