package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * Represents the Kotlin/Java equivalent of a C++ std::function<...> lambda type.
 *
 * It is implemented by Func_void_MediaType_FrameDroppedReason_java, which wraps a Kotlin lambda,
 * and by Func_void_MediaType_FrameDroppedReason_cxx, which forwards to a C++ function.
 */
@Keep
@NativeKeep
interface Func_void_MediaType_FrameDroppedReason: (MediaType, FrameDroppedReason) -> Unit {
  /**
   * Invokes the lambda/function.
   */
  @Keep
  @NativeKeep
  override fun invoke(frameType: MediaType, reason: FrameDroppedReason)
}
