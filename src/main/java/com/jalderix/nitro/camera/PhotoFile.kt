/*
 * Wraps a photo's file path and gives it value equality on the exact string, so paths that differ
 * only in letter case or a trailing slash are unequal.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Arrays
import java.util.Objects
import kotlin.jvm.JvmStatic

@Keep
data class PhotoFile(
  @Keep
  val filePath: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoFile) return false
    return Objects.deepEquals(filePath, other.filePath)
  }

  override fun hashCode(): Int {
    return Arrays.deepHashCode(arrayOf(filePath))
  }

  companion object {
    @Keep
    @JvmStatic
    private fun fromCpp(filePath: String): PhotoFile {
      return PhotoFile(filePath)
    }
  }
}
