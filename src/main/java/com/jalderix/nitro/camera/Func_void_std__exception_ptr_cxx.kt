package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * The C++ part of Func_void_std__exception_ptr.kt.
 *
 * Created from C++ with its [HybridData]; calls are forwarded to the C++ function.
 */
@Keep
@NativeKeep
internal class Func_void_std__exception_ptr_cxx @Keep @NativeKeep private constructor(hybridData: HybridData): Func_void_std__exception_ptr {
  /**
   * This field is never read in Kotlin, but fbjni locates the C++ peer through it by name, so it
   * must stay kept and unrenamed.
   */
  @Keep
  @NativeKeep
  private val mHybridData: HybridData = hybridData

  /**
   * The Throwable is passed to C++ as is, with no wrapping or logging here.
   */
  @Keep
  @NativeKeep
  override fun invoke(error: Throwable) = invoke_cxx(error)

  /**
   * Invokes the C++ lambda/function.
   * This uses fbjni to directly call the C++ function.
   */
  @FastNative
  private external fun invoke_cxx(error: Throwable)
}
