/*
 * Declares a callback that takes a Throwable; it extends Kotlin's function type, so instances are
 * callable like lambdas.
 */
package com.jalderix.nitro.camera.barcodescanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
@Suppress("RedundantVisibilityModifier", "LocalVariableName", "PropertyName")
public fun interface Func_void_std__exception_ptr: (Throwable) -> Unit {
  @Keep
  @DoNotStrip
  override fun invoke(error: Throwable)
}
