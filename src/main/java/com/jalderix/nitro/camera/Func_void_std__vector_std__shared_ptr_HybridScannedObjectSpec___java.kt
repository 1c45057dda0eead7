package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * A Kotlin type wrapping a Kotlin lambda '(objects: Array<HybridScannedObjectSpec>) -> Unit' as a Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__.
 * This can be passed around between C++ and Java/Kotlin.
 */
@Keep
@NativeKeep
internal class Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec___java(private val function: (objects: Array<HybridScannedObjectSpec>) -> Unit): Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__ {
  /**
   * The array, empty or not, goes to the lambda as given, and anything the lambda throws reaches
   * the caller.
   */
  @Keep
  @NativeKeep
  override fun invoke(objects: Array<HybridScannedObjectSpec>) = function(objects)
}
