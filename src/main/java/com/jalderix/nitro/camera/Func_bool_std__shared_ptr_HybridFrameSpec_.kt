package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JVM callback `(frame: HybridFrameSpec) -> Boolean`.
 * This can be implemented either in Java or in C++.
 */
@Keep
@DoNotStrip
fun interface Func_bool_std__shared_ptr_HybridFrameSpec_: Function1<HybridFrameSpec, Boolean> {
  /**
   * Calls the callback with the given [frame].
   */
  @Keep
  @DoNotStrip
  override fun invoke(frame: HybridFrameSpec): Boolean
}
