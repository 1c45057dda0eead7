/*
 * Pairs a raw native address, held as a Long, with a release callback, and gives them value
 * equality over both fields. Instances come from the primary constructor, from the private
 * constructor that wraps a lambda, or from the static fromCpp factory.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Arrays
import java.util.Objects
import kotlin.jvm.JvmStatic

@Keep
data class NativeBuffer(
  @Keep
  val pointer: Long,
  @Keep
  val release: Func_void
) {
  // Wraps a plain Kotlin lambda into the native function type
  private constructor(pointer: Long, release: () -> Unit) : this(pointer, Func_void_java(release))

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NativeBuffer) return false
    return Objects.deepEquals(pointer, other.pointer) && Objects.deepEquals(release, other.release)
  }

  override fun hashCode(): Int {
    // The Long is boxed, so two buffers at the same address with equal callbacks hash alike.
    return Arrays.deepHashCode(arrayOf(pointer, release))
  }

  companion object {
    @Keep
    @JvmStatic
    private fun fromCpp(pointer: Long, release: Func_void): NativeBuffer {
      return NativeBuffer(pointer, release)
    }
  }
}
