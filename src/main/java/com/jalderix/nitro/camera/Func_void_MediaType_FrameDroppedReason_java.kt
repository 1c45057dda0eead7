package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * A Kotlin type wrapping a Kotlin lambda '(frameType: MediaType, reason: FrameDroppedReason) -> Unit' as a Func_void_MediaType_FrameDroppedReason.
 * This can be passed around between C++ and Java/Kotlin.
 */
@Keep
@NativeKeep
internal class Func_void_MediaType_FrameDroppedReason_java(private val function: (frameType: MediaType, reason: FrameDroppedReason) -> Unit): Func_void_MediaType_FrameDroppedReason {
  /**
   * Both arguments go to the lambda unchanged, and anything it throws reaches whoever called
   * invoke.
   */
  @Keep
  @NativeKeep
  override fun invoke(frameType: MediaType, reason: FrameDroppedReason) = function(frameType, reason)
}
