package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * The C++ part of Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_.kt.
 *
 * Created from C++ with its [HybridData]; calls are forwarded to the C++ function.
 */
@Keep
@NativeKeep
internal class Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__cxx @Keep @NativeKeep private constructor(hybridData: HybridData): Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ {
  /**
   * This field is never read in Kotlin, but fbjni locates the C++ peer through it by name, so
   * renaming or shrinking it breaks invoke_cxx.
   */
  @Keep
  @NativeKeep
  private val mHybridData: HybridData = hybridData

  /**
   * The config object is handed to C++ as is, with no copy or check made here.
   */
  @Keep
  @NativeKeep
  override fun invoke(config: HybridCameraSessionConfigSpec) = invoke_cxx(config)

  /**
   * Invokes the C++ lambda/function.
   * This uses fbjni to directly call the C++ function.
   */
  @FastNative
  private external fun invoke_cxx(config: HybridCameraSessionConfigSpec)
}
