/*
 * Carries a single Boolean HDR flag; two instances are equal exactly when their flags match.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Arrays
import java.util.Objects
import kotlin.jvm.JvmStatic

@Keep
data class PhotoHDRConstraint(
  @Keep
  val photoHDR: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoHDRConstraint) return false
    return Objects.deepEquals(photoHDR, other.photoHDR)
  }

  override fun hashCode(): Int {
    // deepHashCode yields 31 plus the Boolean's own hash, so true and false always give different
    // hashes.
    return Arrays.deepHashCode(arrayOf(photoHDR))
  }

  companion object {
    @Keep
    @JvmStatic
    private fun fromCpp(photoHDR: Boolean): PhotoHDRConstraint {
      return PhotoHDRConstraint(photoHDR)
    }
  }
}
