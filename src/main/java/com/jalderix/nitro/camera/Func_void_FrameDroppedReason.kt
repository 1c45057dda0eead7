package com.jalderix.nitro.camera

import androidx.annotation.Keep
import kotlin.Unit
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JVM callback `(reason: FrameDroppedReason) -> Unit`.
 * This can be implemented either in Java or in C++.
 */
@Keep
@DoNotStrip
fun interface Func_void_FrameDroppedReason: Function1<FrameDroppedReason, Unit> {
  /**
   * Calls the callback with the given [reason].
   */
  @Keep
  @DoNotStrip
  override fun invoke(reason: FrameDroppedReason)
}
