package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeBinding

/**
 * Indicates whether the depth values of [CameraDepthFrame] are relative or absolute.
 */
@Keep
@NativeBinding
enum class DepthDataAccuracy(@NativeBinding @Keep val value: Int) {
  /**
   * Values are explicit, so moving entries around leaves UNKNOWN at 0.
   */
  UNKNOWN(0),
  RELATIVE(1),
  ABSOLUTE(2);
  companion object
}
