package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * A Kotlin type wrapping a Kotlin lambda '(reason: InterruptionReason) -> Unit' as a Func_void_InterruptionReason.
 * This can be passed around between C++ and Java/Kotlin.
 */
@Keep
@NativeKeep
internal class Func_void_InterruptionReason_java(private val function: (reason: InterruptionReason) -> Unit): Func_void_InterruptionReason {
  @Keep
  @NativeKeep
  override fun invoke(reason: InterruptionReason) = function(reason)
}
