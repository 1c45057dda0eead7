package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * Represents the Kotlin/Java equivalent of a C++ std::function<...> lambda type.
 *
 * It is implemented by Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__java, which wraps a Kotlin lambda,
 * and by Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__cxx, which forwards to a C++ function.
 */
@Keep
@NativeKeep
interface Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_: (HybridCameraSessionConfigSpec) -> Unit {
  /**
   * Invokes the lambda/function.
   */
  @Keep
  @NativeKeep
  override fun invoke(config: HybridCameraSessionConfigSpec)
}
