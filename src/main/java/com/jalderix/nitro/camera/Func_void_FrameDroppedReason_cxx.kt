/*
 * Wraps a native callback that takes a FrameDroppedReason and returns nothing, so JVM code can
 * call it through the fun interface; with a private constructor, instances come only from native
 * code.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import dalvik.annotation.optimization.FastNative
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Implements the callback by calling into the native function held by [mHybridData].
 */
@Keep
@DoNotStrip
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantVisibilityModifier",
  "UNUSED_PARAMETER", "ClassName",
  "REDUNDANT_PROJECTION"
)
class Func_void_FrameDroppedReason_cxx
@DoNotStrip
@Keep
private constructor(@DoNotStrip @Keep private val mHybridData: HybridData): Func_void_FrameDroppedReason {
  @DoNotStrip
  @Keep
  override fun invoke(reason: FrameDroppedReason) {
    // __result here is Unit, so invoke just forwards reason; because invoke_cxx is @FastNative, a
    // long native call delays garbage collection.
    val __result = invoke_cxx(reason)
    return __result
  }

  @FastNative
  private external fun invoke_cxx(reason: FrameDroppedReason)
}
