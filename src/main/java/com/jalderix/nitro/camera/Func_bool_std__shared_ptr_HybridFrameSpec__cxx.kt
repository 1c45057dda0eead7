/*
 * Wraps a native boolean callback that takes a HybridFrameSpec so JVM code can call it through the
 * fun interface; with a private constructor, instances come only from native code.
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
class Func_bool_std__shared_ptr_HybridFrameSpec__cxx
@DoNotStrip
@Keep
private constructor(@DoNotStrip @Keep private val mHybridData: HybridData): Func_bool_std__shared_ptr_HybridFrameSpec_ {
  @DoNotStrip
  @Keep
  override fun invoke(frame: HybridFrameSpec): Boolean {
    // The answer is whatever the native function returns; because invoke_cxx is @FastNative, a
    // long native call delays garbage collection.
    val __result = invoke_cxx(frame)
    return __result
  }

  @FastNative
  private external fun invoke_cxx(frame: HybridFrameSpec): Boolean
}
