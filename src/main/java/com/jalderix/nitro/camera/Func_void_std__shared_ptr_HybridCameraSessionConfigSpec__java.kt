package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * A Kotlin type wrapping a Kotlin lambda '(config: HybridCameraSessionConfigSpec) -> Unit' as a Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_.
 * This can be passed around between C++ and Java/Kotlin.
 */
@Keep
@NativeKeep
internal class Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__java(private val function: (config: HybridCameraSessionConfigSpec) -> Unit): Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ {
  /**
   * The config object goes to the lambda as given, and anything the lambda throws reaches the
   * caller.
   */
  @Keep
  @NativeKeep
  override fun invoke(config: HybridCameraSessionConfigSpec) = function(config)
}
