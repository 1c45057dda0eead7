/*
 * Holds a mirror mode paired with a camera output, with equality and hashing done field by field
 * and a private static factory that builds an instance from the two values in constructor order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Arrays
import java.util.Objects
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class CameraOutputConfiguration (
  @Keep @DoNotStrip val mirrorMode: MirrorMode,
  @Keep @DoNotStrip val output: HybridCameraOutputSpec
) {
  // Compares and hashes nested values by content.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraOutputConfiguration) return false
    return Objects.deepEquals(mirrorMode, other.mirrorMode) &&
      Objects.deepEquals(output, other.output)
  }

  override fun hashCode(): Int {
    // Hashes both fields as one array, so any two configurations that are equal under equals also
    // produce the same hash.
    return Arrays.deepHashCode(arrayOf<Any?>(mirrorMode, output))
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      mirrorMode: com.jalderix.nitro.camera.MirrorMode,
      output: HybridCameraOutputSpec
    ): CameraOutputConfiguration {
      return CameraOutputConfiguration(
        mirrorMode,
        output
      )
    }
  }
}
