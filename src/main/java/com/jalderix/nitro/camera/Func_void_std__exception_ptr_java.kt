package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * A Kotlin type wrapping a Kotlin lambda '(error: Throwable) -> Unit' as a Func_void_std__exception_ptr.
 * This can be passed around between C++ and Java/Kotlin.
 */
@Keep
@NativeKeep
internal class Func_void_std__exception_ptr_java(private val function: (error: Throwable) -> Unit): Func_void_std__exception_ptr {
  /**
   * The error goes to the lambda untouched, and anything the lambda throws goes back to the
   * caller.
   */
  @Keep
  @NativeKeep
  override fun invoke(error: Throwable) = function(error)
}
