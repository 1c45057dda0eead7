/*
 * Holds the options for one photo capture as an immutable value built through the static fromCpp
 * factory. Every field is nullable, and each argument, null included, reaches the constructor
 * unchanged.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeBinding

@Keep
@NativeBinding
data class CapturePhotoSettings(
  @NativeBinding
  @Keep
  val flashMode: FlashMode?,
  @NativeBinding
  @Keep
  val enableShutterSound: Boolean?,
  @NativeBinding
  @Keep
  val enableDepthData: Boolean?,
  @NativeBinding
  @Keep
  val enableRedEyeReduction: Boolean?,
  @NativeBinding
  @Keep
  val enableCameraCalibrationDataDelivery: Boolean?,
  @NativeBinding
  @Keep
  val enableDistortionCorrection: Boolean?,
  @NativeBinding
  @Keep
  val enableVirtualDeviceFusion: Boolean?,
  @NativeBinding
  @Keep
  val location: HybridLocationSpec?) {
  companion object {
    /**
     * Private and not called here, so it is reached only by name; the keep annotations stop
     * shrinking from removing or renaming it.
     */
    @JvmStatic
    @NativeBinding
    @Keep
    private fun fromCpp(
      flashMode: FlashMode?,
      enableShutterSound: Boolean?,
      enableDepthData: Boolean?,
      enableRedEyeReduction: Boolean?,
      enableCameraCalibrationDataDelivery: Boolean?,
      enableDistortionCorrection: Boolean?,
      enableVirtualDeviceFusion: Boolean?,
      location: HybridLocationSpec?,
    ): CapturePhotoSettings {
      // Arguments go in constructor order; the six Booleans share one type, so a reordering would
      // swap them without a compile error.
      return CapturePhotoSettings(flashMode, enableShutterSound, enableDepthData, enableRedEyeReduction, enableCameraCalibrationDataDelivery, enableDistortionCorrection, enableVirtualDeviceFusion, location)
    }
  }
}
