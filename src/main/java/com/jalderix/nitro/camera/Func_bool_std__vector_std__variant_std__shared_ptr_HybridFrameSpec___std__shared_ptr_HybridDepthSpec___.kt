package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JVM callback `(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean`.
 * This can be implemented either in Java or in C++.
 */
@Keep
@DoNotStrip
fun interface Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___: Function1<Array<Variant_HybridFrameSpec_HybridDepthSpec>, Boolean> {
  /**
   * Calls the callback with the given [frames].
   */
  @Keep
  @DoNotStrip
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean
}
