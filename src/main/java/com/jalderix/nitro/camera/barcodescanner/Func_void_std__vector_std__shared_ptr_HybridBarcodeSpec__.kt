/*
 * Declares a callback receiving an array of scanned barcodes; it extends the matching Kotlin
 * function type, so it is callable like a lambda.
 */
package com.jalderix.nitro.camera.barcodescanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
@Suppress("RedundantVisibilityModifier", "LocalVariableName", "PropertyName")
public fun interface Func_void_std__vector_std__shared_ptr_HybridBarcodeSpec__: (Array<HybridBarcodeSpec>) -> Unit {
  @Keep
  @DoNotStrip
  override fun invoke(barcodes: Array<HybridBarcodeSpec>)
}
