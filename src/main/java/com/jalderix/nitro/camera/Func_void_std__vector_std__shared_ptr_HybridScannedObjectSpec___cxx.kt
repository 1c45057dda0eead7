package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * The C++ part of Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__.kt.
 *
 * Created from C++ with its [HybridData]; calls are forwarded to the C++ function.
 */
@Keep
@NativeKeep
internal class Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec___cxx @Keep @NativeKeep private constructor(hybridData: HybridData): Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__ {
  /**
   * This field is never read in Kotlin, but fbjni locates the C++ peer through it by name, so
   * renaming or shrinking it breaks invoke_cxx.
   */
  @Keep
  @NativeKeep
  private val mHybridData: HybridData = hybridData

  /**
   * The array is passed to C++ as is, including an empty one; nothing here filters it.
   */
  @Keep
  @NativeKeep
  override fun invoke(objects: Array<HybridScannedObjectSpec>) = invoke_cxx(objects)

  /**
   * Invokes the C++ lambda/function.
   * This uses fbjni to directly call the C++ function.
   */
  @FastNative
  private external fun invoke_cxx(objects: Array<HybridScannedObjectSpec>)
}
