/*
 * Adapts a Kotlin lambda to the error callback interface by calling the stored function from
 * invoke. It defines no equals, so wrappers compare by identity.
 */
package com.jalderix.nitro.camera.barcodescanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
@Suppress("RedundantVisibilityModifier", "LocalVariableName", "PropertyName")
public class Func_void_std__exception_ptr_java(
  private val function: (error: Throwable) -> Unit
): Func_void_std__exception_ptr {
  @Keep
  @DoNotStrip
  override fun invoke(error: Throwable) = this.function(error)
}
