package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * The C++ part of Func_void.kt.
 *
 * Created from C++ with its [HybridData]; calls are forwarded to the C++ function.
 */
@Keep
@NativeKeep
internal class Func_void_cxx @Keep @NativeKeep private constructor(hybridData: HybridData): Func_void {
  /**
   * This field is never read in Kotlin, but fbjni finds the C++ peer through it, so renaming or
   * shrinking it breaks invoke_cxx.
   */
  @Keep
  @NativeKeep
  private val mHybridData: HybridData = hybridData

  /**
   * This takes no arguments; the call is forwarded as is to the C++ function.
   */
  @Keep
  @NativeKeep
  override fun invoke() = invoke_cxx()

  /**
   * Invokes the C++ lambda/function.
   * This uses fbjni to directly call the C++ function.
   */
  @FastNative
  private external fun invoke_cxx()
}
