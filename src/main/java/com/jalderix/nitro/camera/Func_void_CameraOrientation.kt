package com.jalderix.nitro.camera

import androidx.annotation.Keep
import kotlin.Unit
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the JVM callback `(orientation: CameraOrientation) -> Unit`.
 * This can be implemented either in Java or in C++.
 */
@Keep
@DoNotStrip
fun interface Func_void_CameraOrientation: Function1<CameraOrientation, Unit> {
  /**
   * Calls the callback with the given [orientation].
   */
  @Keep
  @DoNotStrip
  override fun invoke(orientation: CameraOrientation)
}
