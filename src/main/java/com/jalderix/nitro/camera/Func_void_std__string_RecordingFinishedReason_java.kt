package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * A Kotlin type wrapping a Kotlin lambda '(filePath: String, reason: RecordingFinishedReason) -> Unit' as a Func_void_std__string_RecordingFinishedReason.
 * This can be passed around between C++ and Java/Kotlin.
 */
@Keep
@NativeKeep
internal class Func_void_std__string_RecordingFinishedReason_java(private val function: (filePath: String, reason: RecordingFinishedReason) -> Unit): Func_void_std__string_RecordingFinishedReason {
  /**
   * The path and reason go to the lambda unchanged, and anything it throws reaches the caller of
   * invoke.
   */
  @Keep
  @NativeKeep
  override fun invoke(filePath: String, reason: RecordingFinishedReason) = function(filePath, reason)
}
