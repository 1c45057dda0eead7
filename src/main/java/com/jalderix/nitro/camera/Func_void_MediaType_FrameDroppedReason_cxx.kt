package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * The C++ part of Func_void_MediaType_FrameDroppedReason.kt.
 *
 * Created from C++ with its [HybridData]; calls are forwarded to the C++ function.
 */
@Keep
@NativeKeep
internal class Func_void_MediaType_FrameDroppedReason_cxx @Keep @NativeKeep private constructor(hybridData: HybridData): Func_void_MediaType_FrameDroppedReason {
  /**
   * This field is never read in Kotlin, but fbjni finds the C++ peer through it by name, so keep
   * its name and annotations.
   */
  @Keep
  @NativeKeep
  private val mHybridData: HybridData = hybridData

  /**
   * Each call goes straight to the C++ function; nothing is checked or caught on this side.
   */
  @Keep
  @NativeKeep
  override fun invoke(frameType: MediaType, reason: FrameDroppedReason) = invoke_cxx(frameType, reason)

  /**
   * Invokes the C++ lambda/function.
   * This uses fbjni to directly call the C++ function.
   */
  @FastNative
  private external fun invoke_cxx(frameType: MediaType, reason: FrameDroppedReason)
}
