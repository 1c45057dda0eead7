package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A null codec is separate from VideoCodec.UNKNOWN, a real constant with value 0.
 */
@Keep
@DoNotStrip
data class VideoOutputSettings(
  @DoNotStrip @Keep val codec: VideoCodec?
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
      codec: VideoCodec?
    ): VideoOutputSettings {
      return VideoOutputSettings(
        codec
      )
    }
  }
}
