/*
 * Holds the settings for a depth frame output as an immutable value built through the static
 * fromCpp factory; unlike the photo settings, every field is non-null.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeBinding

@Keep
@NativeBinding
data class DepthFrameOutputOptions(
  @NativeBinding
  @Keep
  val enableFiltering: Boolean,
  @NativeBinding
  @Keep
  val targetResolution: Size,
  @NativeBinding
  @Keep
  val enablePhysicalBufferRotation: Boolean,
  @NativeBinding
  @Keep
  val dropFramesWhileBusy: Boolean,
  @NativeBinding
  @Keep
  val allowDeferredStart: Boolean) {
  companion object {
    @JvmStatic
    @NativeBinding
    @Keep
    private fun fromCpp(
      enableFiltering: Boolean,
      targetResolution: Size,
      enablePhysicalBufferRotation: Boolean,
      dropFramesWhileBusy: Boolean,
      allowDeferredStart: Boolean,
    ): DepthFrameOutputOptions {
      // Arguments go in constructor order; the four Booleans share one type, so a reordering would
      // swap them silently.
      return DepthFrameOutputOptions(enableFiltering, targetResolution, enablePhysicalBufferRotation, dropFramesWhileBusy, allowDeferredStart)
    }
  }
}
