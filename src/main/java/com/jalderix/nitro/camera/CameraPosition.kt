/*
 * Maps integer codes to camera positions; fromCpp scans the entries for a matching value and
 * throws on any code that no entry has.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
@Suppress("KotlinJniMissingFunction", "unused", "RedundantSuppression")
enum class CameraPosition(@Keep @DoNotStrip val value: Int) {
  EXTERNAL(0),
  FRONT(1),
  BACK(2),
  UNSPECIFIED(3);
  
  @DoNotStrip
  @Keep
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    fun fromCpp(value: Int): CameraPosition {
      val result = CameraPosition.entries.firstOrNull { it.value == value }
      if (result == null) {
        @Suppress("DEPRECATION")
        val allValues = CameraPosition.values()
        val allKeysString = allValues.joinToString { "${it.name}=${it.value}" }
        // For an unknown code such as 7, the message lists every entry as EXTERNAL=0, FRONT=1,
        // BACK=2, UNSPECIFIED=3.
        throw RuntimeException("The enum CameraPosition does not contain a value of $value! Available ones: $allKeysString")
      }
      return result
    }
  }
}
