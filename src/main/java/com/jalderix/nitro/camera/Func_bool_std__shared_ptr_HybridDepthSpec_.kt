package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JVM callback `(depth: HybridDepthSpec) -> Boolean`.
 * This can be implemented either in Java or in C++.
 */
@Keep
@DoNotStrip
fun interface Func_bool_std__shared_ptr_HybridDepthSpec_: Function1<HybridDepthSpec, Boolean> {
  /**
   * Calls the callback with the given [depth].
   */
  @Keep
  @DoNotStrip
  override fun invoke(depth: HybridDepthSpec): Boolean
}
