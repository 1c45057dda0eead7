package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.image.HybridImageSpec
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * The C++ part of Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_.kt.
 *
 * Created from C++ with its [HybridData]; calls are forwarded to the C++ function.
 */
@Keep
@NativeKeep
internal class Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__cxx @Keep @NativeKeep private constructor(hybridData: HybridData): Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_ {
  /**
   * This field is never read in Kotlin, but fbjni locates the C++ peer through it by name, so it
   * must keep this name and its annotations.
   */
  @Keep
  @NativeKeep
  private val mHybridData: HybridData = hybridData

  /**
   * The preview image is forwarded to C++ as is, with no copy, check or error handling on this
   * side.
   */
  @Keep
  @NativeKeep
  override fun invoke(previewImage: HybridImageSpec) = invoke_cxx(previewImage)

  /**
   * Invokes the C++ lambda/function.
   * This uses fbjni to directly call the C++ function.
   */
  @FastNative
  private external fun invoke_cxx(previewImage: HybridImageSpec)
}
