/*
 * Runs the error callback in native code. invoke forwards the Throwable to an external method, and
 * mHybridData holds the native peer behind this object.
 */
package com.jalderix.nitro.camera.barcodescanner

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
@Suppress("RedundantVisibilityModifier", "LocalVariableName", "PropertyName")
internal class Func_void_std__exception_ptr_cxx
/**
 * Private, so Kotlin code cannot construct it; the annotations keep it reachable for native code.
 */
@Keep
@DoNotStrip
private constructor(
  @Keep
  @DoNotStrip
  private val mHybridData: HybridData): Func_void_std__exception_ptr {
  @Keep
  @DoNotStrip
  override fun invoke(error: Throwable) = invoke_cxx(error)
  @FastNative
  private external fun invoke_cxx(error: Throwable)
}
