/*
 * Wraps one optional flag for background audio playback in a session configuration, with
 * field-based equality and hashing and a private static factory that passes the flag through
 * unchanged.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Arrays
import java.util.Objects
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class CameraSessionConfiguration (
  @Keep @DoNotStrip val allowBackgroundAudioPlayback: Boolean?
) {
  // Compares and hashes nested values by content.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraSessionConfiguration) return false
    return Objects.deepEquals(allowBackgroundAudioPlayback, other.allowBackgroundAudioPlayback)
  }

  override fun hashCode(): Int {
    // A null flag contributes 0 to the array hash, so two instances with null flags hash equally,
    // as equals requires.
    return Arrays.deepHashCode(arrayOf<Any?>(allowBackgroundAudioPlayback))
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(allowBackgroundAudioPlayback: Boolean?): CameraSessionConfiguration {
      return CameraSessionConfiguration(
        allowBackgroundAudioPlayback
      )
    }
  }
}
