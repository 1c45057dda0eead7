/*
 * Bundles the settings for one video output: a required target resolution and five nullable
 * options for audio, persistent recorder, higher-resolution codecs, bit rate and file type. Native
 * code builds instances through the companion's static fromCpp factory.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class VideoOutputOptions(
  @DoNotStrip @Keep val targetResolution: Size,
  @DoNotStrip @Keep val enableAudio: Boolean?,
  @DoNotStrip @Keep val enablePersistentRecorder: Boolean?,
  @DoNotStrip @Keep val enableHigherResolutionCodecs: Boolean?,
  @DoNotStrip @Keep val targetBitRate: Double?,
  @DoNotStrip @Keep val fileType: RecorderFileType?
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
      targetResolution: Size,
      enableAudio: Boolean?,
      enablePersistentRecorder: Boolean?,
      enableHigherResolutionCodecs: Boolean?,
      targetBitRate: Double?,
      fileType: RecorderFileType?
    ): VideoOutputOptions {
      // Arguments go positionally; the three Boolean? parameters sit side by side, so a swapped
      // order would still compile.
      return VideoOutputOptions(
        targetResolution,
        enableAudio,
        enablePersistentRecorder,
        enableHigherResolutionCodecs,
        targetBitRate,
        fileType
      )
    }
  }
}
