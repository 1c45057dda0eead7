package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeBinding

/**
 * Represents the color range specified by the encoded pixel type.
 */
@Keep
@NativeBinding
enum class ColorRange(@NativeBinding @Keep val value: Int) {
  /**
   * Each entry carries an explicit value, so reordering entries never changes its number.
   */
  UNKNOWN(0),
  VIDEO(1),
  FULL(2);
  companion object
}
