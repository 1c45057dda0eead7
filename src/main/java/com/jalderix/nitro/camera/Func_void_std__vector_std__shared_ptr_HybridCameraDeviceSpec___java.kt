package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * A Kotlin type wrapping a Kotlin lambda '(newDevices: Array<HybridCameraDeviceSpec>) -> Unit' as a Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__.
 * This can be passed around between C++ and Java/Kotlin.
 */
@Keep
@NativeKeep
internal class Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec___java(private val function: (newDevices: Array<HybridCameraDeviceSpec>) -> Unit): Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__ {
  /**
   * The array, empty or not, goes to the lambda as given, and anything the lambda throws reaches
   * the caller.
   */
  @Keep
  @NativeKeep
  override fun invoke(newDevices: Array<HybridCameraDeviceSpec>) = function(newDevices)
}
