/*
 * Wraps a native boolean callback that takes an array of frame-or-depth variants so JVM code can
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
class Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____cxx
@DoNotStrip
@Keep
private constructor(@DoNotStrip @Keep private val mHybridData: HybridData): Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ {
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean {
    // The whole array goes to native code in one call, including an empty one, and its boolean
    // answer is returned; because invoke_cxx is @FastNative, a long native call delays garbage
    // collection.
    val __result = invoke_cxx(frames)
    return __result
  }

  @FastNative
  private external fun invoke_cxx(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean
}
