package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * A Kotlin type wrapping a Kotlin lambda '() -> Unit' as a Func_void.
 * This can be passed around between C++ and Java/Kotlin.
 */
@Keep
@NativeKeep
internal class Func_void_java(private val function: () -> Unit): Func_void {
  /**
   * Anything the lambda throws reaches the caller uncaught.
   */
  @Keep
  @NativeKeep
  override fun invoke() = function()
}
