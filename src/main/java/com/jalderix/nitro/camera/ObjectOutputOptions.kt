/*
 * Holds the scanned object types to enable, and overrides data-class equality so the array is
 * compared and hashed by its contents.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Arrays
import java.util.Objects
import kotlin.jvm.JvmStatic

@Keep
data class ObjectOutputOptions(
  @Keep
  val enabledObjectTypes: Array<ScannedObjectType>
) {
  // Arrays are compared by content, not by reference
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ObjectOutputOptions) return false
    return Objects.deepEquals(enabledObjectTypes, other.enabledObjectTypes)
  }

  override fun hashCode(): Int {
    // Wrapping the array in another array lets deepHashCode hash its elements, so [A, B] and a
    // separate [A, B] hash alike, matching equals, while [B, A] differs because order counts.
    return Arrays.deepHashCode(arrayOf(enabledObjectTypes))
  }

  companion object {
    @Keep
    @JvmStatic
    private fun fromCpp(enabledObjectTypes: Array<ScannedObjectType>): ObjectOutputOptions {
      return ObjectOutputOptions(enabledObjectTypes)
    }
  }
}
